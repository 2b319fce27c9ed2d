package unnamed;

/**
 * The ensemble session started (the old event form, carrying nothing).
 */
public final class SessionStartEvent implements SessionEvent {
    public static final SessionStartEvent INSTANCE = new SessionStartEvent();

    private SessionStartEvent() {
    }

    @Override
    public final String toString() {
        return "SessionStartEvent";
    }
}
