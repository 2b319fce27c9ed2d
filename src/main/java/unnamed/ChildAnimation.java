package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * One child animation of an infinite transition (Compose's InfiniteTransition.TransitionAnimationState)
 * as the frame callback (SuspendLambdaTask case 3) advances it: output is the animated value's state,
 * restart (startOnTheNextFrame) makes the next frame its time origin (startOffset), done is isFinished,
 * and hold.flag is the transition's refreshChildNeeded state (LazyLoadState.isLoading).
 */
public final class ChildAnimation implements PendingEntry {
    /** The owning transition's state as the child sees it. */
    public static final class Hold {
        /** The transition's refreshChildNeeded flag. */
        public final MutableState flag;

        public Hold(MutableState flag) {
            this.flag = flag;
        }
    }

    public final Hold hold;
    public final MutableState output;
    public ChildAnimationSpec spec;
    public boolean done;
    public boolean restart;
    public long startOffset;

    public ChildAnimation(Hold hold, Object initialValue, ChildAnimationSpec spec) {
        this.hold = hold;
        this.output = AppUtils2.createState(initialValue);
        this.spec = spec;
        this.restart = true;
    }
}
