package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas (scope, continuation) over a bottom sheet's state (material3 SheetState, here
 * ExpandableVisibilityController), picked by kind. Kind 6: expand the sheet (the drag handle's
 * "expand" accessibility action, TaggedTask kind 10, launches it once the state accepts Expanded).
 * Waits in pending with ExpandableVisibilityController.
 */
public final class SheetTask extends SuspendLambda2 implements Function2 {
    public final ExpandableVisibilityController sheet;
    public final byte kind;
    public int label;

    public SheetTask(ExpandableVisibilityController sheet, Continuation completion, byte kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SheetTask(this.sheet, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SheetTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 6) {
            throw new IllegalStateException("SheetTask: no case " + this.kind);
        }
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                Object expanded = this.sheet.expand(this);
                if (expanded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return expanded;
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
