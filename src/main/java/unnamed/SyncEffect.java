package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Effect bodies picked by $id$.
 * Case 1: the SideEffect of Compose's InfiniteTransition.animateValue (see
 * ComposeHelpers.rememberScrollState): after each recomposition, when the start or end value
 * differs from the one the animation state holds, the state takes the new values and spec.
 */
public final class SyncEffect implements Listener {

    public final byte $id$;
    public final Object initialValue;
    public final Object state;
    public final Object targetValue;
    public final Object spec;

    public SyncEffect(Object initialValue, Object state, Object targetValue, Object spec, byte id) {
        this.$id$ = id;
        this.initialValue = initialValue;
        this.state = state;
        this.targetValue = targetValue;
        this.spec = spec;
    }

    @Override
    public Object get() {
        switch (this.$id$) {
            case 1: {
                InfiniteTransition.TransitionAnimationState animation = (InfiniteTransition.TransitionAnimationState) this.state;
                if (!Intrinsics.areEqual(this.initialValue, animation.getInitialValue$animation_core())
                        || !Intrinsics.areEqual(this.targetValue, animation.getTargetValue$animation_core())) {
                    animation.updateValues$animation_core(this.initialValue, this.targetValue, (AnimationSpec) this.spec);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SyncEffect: no case " + this.$id$);
        }
    }
}
