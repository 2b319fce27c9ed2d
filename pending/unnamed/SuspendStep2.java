/*
 * Holds the local state of a suspended StepRunner.execute call between resumptions; invokeSuspend
 * stores the resumed value and re-enters execute with this frame.
 */
package unnamed;

public final class SuspendStep2 extends ContinuationBase {
    public SourceCollector source;
    public ResultSink target;
    public Session session;
    public boolean isCancelled;
    public Object result;
    public int label;

    public SuspendStep2(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Setting the top bit of label marks this frame as a resumption, so execute reads its
        // state from the fields rather than from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return StepRunner.execute(null, null, false, this);
    }
}
