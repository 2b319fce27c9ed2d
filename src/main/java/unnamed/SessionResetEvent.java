package unnamed;

/**
 * The ensemble session was reset after its started flag was cleared (the old event form, carrying nothing).
 */
public final class SessionResetEvent implements SessionEvent {
    public static final SessionResetEvent INSTANCE = new SessionResetEvent();

    private SessionResetEvent() {
    }

    @Override
    public final String toString() {
        return "SessionResetEvent";
    }
}
