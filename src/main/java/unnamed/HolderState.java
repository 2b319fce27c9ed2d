package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * The fling decay of a fling behaviour ({@link StateHolder2}, foundation's DefaultFlingBehavior
 * flingDecay): the served decay spec it holds.
 */
public final class HolderState {
    public final DecayAnimationSpec spec;

    public HolderState(DecayAnimationSpec spec) {
        this.spec = spec;
    }
}
