/*
 * Implements a three-argument suspend lambda whose kind selects one of three bodies. invoke
 * creates a fresh instance bound to a receiver and runs its invokeSuspend directly. invokeSuspend
 * checks the resumed result before acting on that receiver.
 */
package unnamed;

public final class TriSuspendLambda extends SuspendLambda2 implements TriFunction {
    public final byte kind;
    public Object receiver;

    public TriSuspendLambda(int i, ContinuationHandle continuation) {
        super(i, continuation);
        this.kind = 0;
    }

    /**
     * Used by invoke for kinds 1 and 2 to bind the receiver, with the arity fixed at 3.
     */
    public TriSuspendLambda(Object obj, ContinuationHandle continuation, byte b) {
        super(3, continuation);
        this.kind = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                SessionState sessionState = (SessionState) p1;
                Lookup lookup = (Lookup) p2;
                ContinuationHandle completion = (ContinuationHandle) p3;
                // The (int, continuation) constructor always sets kind 0, so this instance takes
                // the SessionState branch.
                TriSuspendLambda lambda = new TriSuspendLambda(3, completion);
                lambda.receiver = sessionState;
                lambda.invokeSuspend(unit);
                return null;
            case 1:
                // Kind 1 passes its ServiceArgs receiver and the continuation to a new kind-1
                // instance, which lowers count.
                Throwable error = (Throwable) p2;
                ContinuationHandle continuation = (ContinuationHandle) p3;
                new TriSuspendLambda((ServiceArgs) this.receiver, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            default:
                // Kind 2 does the same with its Engine receiver, and the new instance starts the
                // driver.
                float duration = ((Number) p2).floatValue();
                new TriSuspendLambda((Engine) this.receiver, (ContinuationHandle) p3, (byte) 2).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                SessionState state = (SessionState) this.receiver;
                // The result is checked before the session attributes are read.
                ResultChecks.throwOnFailure(obj);
                if (state.attributes.get(ProgressAttributes.UPLOAD_PROGRESS_LISTENER_KEY) != null) {
                    Logger.getDefault();
                }
                // Kind 0 returns null, while the other kinds return Unit.
                return null;
            case 1:
                // After the result check, count goes down by one and the new value is discarded.
                ResultChecks.throwOnFailure(obj);
                ((ServiceArgs) this.receiver).count.decrementAndGet();
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                ((Engine) this.receiver).driver.start();
                return unit;
        }
    }
}
