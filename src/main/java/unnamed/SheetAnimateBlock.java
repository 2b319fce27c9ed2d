package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.material3.internal.DraggableAnchors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The drag a sheet runs to move to a value (material3's SheetState.animateTo): the offset
 * animates from where it is (0 when not yet placed) to the target's anchor with the given spec,
 * starting at the last drag velocity, and every frame drags the sheet there. A target with no
 * anchor leaves the sheet where it is. The animation is the block's last step, so its result
 * (suspended or done) is the block's.
 */
public final class SheetAnimateBlock implements Function4 {
    public final ExpandableVisibilityController controller;
    public final float velocity;
    public final AnimationSpec animation;

    public SheetAnimateBlock(ExpandableVisibilityController controller, float velocity, AnimationSpec animation, Continuation completion) {
        this.controller = controller;
        this.velocity = velocity;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object scope, Object anchors, Object target, Object continuation) {
        AnchoredDragScope dragScope = (AnchoredDragScope) scope;
        float targetOffset = ((DraggableAnchors) anchors).positionOf(target);
        if (Float.isNaN(targetOffset)) {
            return Unit.INSTANCE;
        }
        float offset = this.controller.stateMachine.getOffset();
        float start = Float.isNaN(offset) ? 0.0f : offset;
        Function2 frame = new Function2() {
            @Override
            public Object invoke(Object value, Object frameVelocity) {
                dragScope.dragTo((Float) value, (Float) frameVelocity);
                return Unit.INSTANCE;
            }
        };
        return SuspendAnimationKt.animate(start, targetOffset, this.velocity, this.animation, frame, (Continuation) continuation);
    }
}
