package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The tasks launched when a FocusableInteractionNode loses focus (ActionDispatcher kind 1; compose
 * foundation's AbstractClickableNode onFocusChange$1$1 / $2$1): emit the cancel of one open press to the
 * node's interaction stream. Variant 0 is a held key's press, variant 1 the indirect pointer's press;
 * both do the same.
 */
public final class FocusResetTask extends SuspendLambda2 implements Function2 {
    public final FocusableInteractionNode node;
    public final PressInteraction.Press press;
    public final byte variant;
    public int label;

    public FocusResetTask(FocusableInteractionNode node, PressInteraction.Press press, Continuation completion, byte variant) {
        super(2, completion);
        this.node = node;
        this.press = press;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusResetTask(this.node, this.press, completion, this.variant);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FocusResetTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                MutableInteractionSource source = this.node.focusState;
                if (source != null) {
                    this.label = 1;
                    Object emitted = source.emit(new PressInteraction.Cancel(this.press), this);
                    if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return emitted;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
