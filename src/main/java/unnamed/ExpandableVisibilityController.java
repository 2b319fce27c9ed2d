/*
 * Drives an AnchoredDraggableState over SheetValue anchors. expand, hide, partiallyExpand and
 * expandWithFallback each ask transitionFilter about the target, then go through animateTo.
 * animateTo runs anchoredDrag with a SheetAnimateBlock that carries the last velocity and an
 * animation spec. Each returns COROUTINE_SUSPENDED when the drag suspends and h75.a otherwise,
 * including when the filter rejects the move.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import kotlin.jvm.functions.Function1;

public final class ExpandableVisibilityController {
    public final AnchoredDraggableState stateMachine;
    public final Function1 transitionFilter;
    public AnimationSpec expandedProgress;
    public AnimationSpec expandedAnimation;
    public AnimationSpec hiddenProgress;

    /**
     * transitionFilter is kept here and also handed to the state machine; expandedProgress and
     * hiddenProgress come from two separate pi0.Y() calls.
     */
    public ExpandableVisibilityController(ChannelSource source, ChannelSource channel, SheetValue initial, Function1 transitionFilter) {
        this.transitionFilter = transitionFilter;
        expandedAnimation = LoadingContent.defaultAnimationSpec;
        stateMachine = new AnchoredDraggableState(initial, new ThresholdLambda(source, (byte) 4), channel, new ShaderFactory((byte) 1, this), transitionFilter);
        expandedProgress = pi0.Y();
        hiddenProgress = pi0.Y();
    }

    /**
     * The last velocity is read before the drag starts and handed to the block together with the
     * spec; the drag runs at MutatePriority.Default.
     */
    public static Object animateTo(ExpandableVisibilityController controller, SheetValue target, AnimationSpec animation, SuspendLambda2 continuation) {
        float progress = controller.stateMachine.getLastVelocity();
        AnchoredDraggableState stateMachine = controller.stateMachine;
        SheetAnimateBlock block = new SheetAnimateBlock(controller, progress, animation, null);
        Object result = stateMachine.anchoredDrag(target, MutatePriority.Default, block, continuation);
        if (result == xf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return h75.a;
    }

    public final Object expand(SuspendLambda2 continuation) {
        SheetValue target = SheetValue.Expanded;
        // A false answer from the filter skips the animation and returns h75.a at once.
        if ((Boolean) transitionFilter.invoke(target)) {
            Object result = animateTo(this, target, expandedProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }

    public final Object hide(SuspendLambda2 continuation) {
        SheetValue target = SheetValue.Hidden;
        if ((Boolean) transitionFilter.invoke(target)) {
            Object result = animateTo(this, target, hiddenProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }

    public final boolean isVisible() {
        // True for any current value but Hidden, so PartiallyExpanded counts as visible; it reads
        // currentValue, not the drag's targetValue.
        return stateMachine.getCurrentValue() != SheetValue.Hidden;
    }

    public final Object partiallyExpand(SuspendLambda2 continuation) {
        SheetValue target = SheetValue.PartiallyExpanded;
        if ((Boolean) transitionFilter.invoke(target)) {
            // Animates with hiddenProgress, the spec hide also uses.
            Object result = animateTo(this, target, hiddenProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }

    public final Object expandWithFallback(SuspendLambda2 continuation) {
        // Chooses PartiallyExpanded when the anchors define it, else Expanded: with only Hidden
        // and Expanded anchors the target becomes Expanded; either way the spec is
        // expandedProgress.
        DraggableAnchors anchors = stateMachine.getAnchors();
        SheetValue target = SheetValue.PartiallyExpanded;
        if (!anchors.hasAnchorFor(target)) {
            target = SheetValue.Expanded;
        }
        if ((Boolean) transitionFilter.invoke(target)) {
            Object result = animateTo(this, target, expandedProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }
}
