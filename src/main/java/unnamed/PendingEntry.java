package unnamed;

/**
 * One child animation of an infinite transition (LazyLoadState; Compose's
 * InfiniteTransition.TransitionAnimationState): the element type of the transition's list of
 * running animations, added on composition (SwitchLambda3 case 21) and removed on dispose (Loader
 * kind 0). The frame callback (SuspendLambdaTask case 3) reads each entry's state as ChildAnimation.
 */
public interface PendingEntry {
}
