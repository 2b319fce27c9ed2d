package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas picked by kind. Kind 4 is the coroutine SwitchLambda3 case 6 launches when a
 * focus event arrives (focusState) with the field's measurer; the first commit does not contain
 * its body, so running it fails with that message instead of doing something invented.
 */
public final class SuspendSwitchLambda extends SuspendLambda2 implements Function2 {
    public final byte kind;
    public final FocusState focusState;
    public final Measurer measurer;

    public SuspendSwitchLambda(FocusState focusState, Measurer measurer, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.focusState = focusState;
        this.measurer = measurer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendSwitchLambda(this.focusState, this.measurer, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendSwitchLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("SuspendSwitchLambda kind " + this.kind + " has no body in the first commit");
    }
}
