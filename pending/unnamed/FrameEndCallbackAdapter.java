/*
 * Adapts a FrameCallbackHost to the FrameEndCallbackScheduler interface through the host's
 * scheduleFrameEndCallback method. getFunctionDelegate builds a new reference to that method,
 * bound to the host, on each call. equals and hashCode both go through that reference, so two
 * adapters are equal when their delegates are.
 */
package unnamed;

public final class FrameEndCallbackAdapter implements FrameEndCallbackScheduler, FunctionAdapter {

    public final FrameCallbackHost frameScheduler;

    public FrameEndCallbackAdapter(FrameCallbackHost frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final BaseFunction getFunctionDelegate() {
        return new Accessor(1, this.frameScheduler, FrameCallbackHost.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FrameEndCallbackScheduler) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
