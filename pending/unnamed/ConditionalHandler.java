package unnamed;

public final class ConditionalHandler extends rn2 implements DefaultShape , ViewLifecycleHook {
    public rm callback;
    public boolean disabled;

    /**
     * Events are dropped while disabled.
     */
    @Override
    public final void accept(Event event) {
        if (!this.disabled) {
            this.callback.invoke(event);
        }

    }

    @Override
    public final boolean isSelected() {
        return true;
    }

    @Override
    public final Object getNodeKey() {
        return xl1.h0;
    }
}
