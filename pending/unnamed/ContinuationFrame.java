package unnamed;

public final class ContinuationFrame extends SuspendFrame {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the lower bits, then hands this frame to
        // ErrorHandler.handle.
        this.state |= Integer.MIN_VALUE;
        return ErrorHandler.handle(null, this);
    }

    public ContinuationFrame(SuspendCallback callback) {
        super(callback);
    }
}
