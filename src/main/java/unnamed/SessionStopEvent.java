package unnamed;

/**
 * The ensemble session stopped (the old event form, carrying nothing).
 */
public final class SessionStopEvent implements SessionEvent {
    public static final SessionStopEvent INSTANCE = new SessionStopEvent();

    private SessionStopEvent() {
    }

    @Override
    public final String toString() {
        return "SessionStopEvent";
    }
}
