package unnamed;

public final class NoOpListener extends ListenerBase implements ViewLifecycleHook {
    /**
     * Ignores every event, so attaching has no effect.
     */
    @Override
    public final void attach(Event ev) {

    }
}
