package unnamed;

/**
 * Drives a sheet between Hidden, PartiallyExpanded and Expanded, and asks transitionFilter before
 * each move.
 */
public final class ExpandableVisibilityController {
    public final StateMachine stateMachine;
    public final hc1 transitionFilter;
    public i61 expandedProgress;
    public i61 expandedAnimation;
    public i61 hiddenProgress;

    public ExpandableVisibilityController(ChannelSource source, ChannelSource channel, og4 initial, hc1 transitionFilter) {
        this.transitionFilter = transitionFilter;
        expandedAnimation = LoadingContent.defaultAnimationSpec;
        stateMachine = new StateMachine(initial, new TransitionSpec(source, (byte) 4), channel, new ShaderFactory((byte) 1, this), transitionFilter);
        expandedProgress = pi0.Y();
        hiddenProgress = pi0.Y();
    }

    /**
     * Starts from the current float state, and returns the suspended marker when the state machine
     * suspends, otherwise unit.
     */
    public static Object animateTo(ExpandableVisibilityController controller, og4 target, i61 animation, SuspendLambda2 continuation) {
        float progress = controller.stateMachine.floatState.g();
        StateMachine stateMachine = controller.stateMachine;
        SheetAnimateBlock block = new SheetAnimateBlock(controller, progress, animation, null);
        Object result = stateMachine.b(target, wr2.Default, block, continuation);
        if (result == xf0.COROUTINE_SUSPENDED) {
            return result;
        }
        return h75.a;
    }

    public final Object expand(SuspendLambda2 continuation) {
        og4 target = og4.Expanded;
        // When the filter rejects the target, nothing animates and unit is returned.
        if ((Boolean) transitionFilter.invoke(target)) {
            Object result = animateTo(this, target, expandedProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }

    public final Object hide(SuspendLambda2 continuation) {
        og4 target = og4.Hidden;
        if ((Boolean) transitionFilter.invoke(target)) {
            Object result = animateTo(this, target, hiddenProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }

    public final boolean isVisible() {
        // Any state other than Hidden counts as visible, including PartiallyExpanded.
        return stateMachine.g.getValue() != og4.Hidden;
    }

    public final Object partiallyExpand(SuspendLambda2 continuation) {
        og4 target = og4.PartiallyExpanded;
        if ((Boolean) transitionFilter.invoke(target)) {
            // Uses hiddenProgress as the animation spec, the same spec as hide.
            Object result = animateTo(this, target, hiddenProgress, continuation);
            if (result == xf0.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return h75.a;
    }

    /**
     * Falls back to Expanded when the current anchors have no PartiallyExpanded entry.
     */
    public final Object expandWithFallback(SuspendLambda2 continuation) {
        StateSnapshot anchors = stateMachine.d();
        og4 target = og4.PartiallyExpanded;
        if (!anchors.a.containsKey(target)) {
            target = og4.Expanded;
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
