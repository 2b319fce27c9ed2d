/*
 * Continuation for TimedRunner.run: resuming stores the result, sets the sign bit of label and
 * calls run again with 0L, null and itself.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinulationImpl {
    public long savedTime;
    public Object result;
    public int label;
    public final TimedRunner outer;

    public SuspendContinuation6(TimedRunner bar, ContinulationImpl completion) {
        super(completion);
        this.outer = bar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, null, this);
    }
}
