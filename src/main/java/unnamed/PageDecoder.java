package unnamed;

import androidx.compose.material3.TooltipState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas (scope, continuation) over a material3 tooltip's state, picked by kind. Kind 0:
 * dismiss the tooltip (material3 TooltipPopup's dismiss request, TaggedTask kind 1, launches it while
 * the tooltip is visible).
 */
public final class PageDecoder extends SuspendLambda2 implements Function2 {
    public final TooltipState tooltip;
    public final byte kind;
    public int label;

    public PageDecoder(TooltipState tooltip, Continuation completion, byte kind) {
        super(2, completion);
        this.tooltip = tooltip;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PageDecoder(this.tooltip, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PageDecoder) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new IllegalStateException("PageDecoder: no case " + this.kind);
        }
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultChecks.throwOnFailure(result);
        this.tooltip.dismiss();
        return Unit.INSTANCE;
    }
}
