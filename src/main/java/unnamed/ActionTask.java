package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas picked by kind. Kind 8 is the coroutine SwitchLambda case 18 launches with the
 * action string it receives and its StateHolder; the first commit does not contain its body (and
 * nothing creates case 18), so running it fails with that message instead of doing something
 * invented.
 */
public final class ActionTask extends SuspendLambda2 implements Function2 {
    public final byte kind;
    public final String action;
    public final StateHolder state;

    public ActionTask(String action, StateHolder state, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionTask(this.action, this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("ActionTask kind " + this.kind + " has no body in the first commit");
    }
}
