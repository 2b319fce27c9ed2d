package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.InfiniteAnimationPolicyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The effect LazyLoadState (Compose's InfiniteTransition) launches while it runs: frame after
 * frame it hands the frame time to SuspendLambdaTask case 3, which advances the child animations;
 * while the duration scale is 0 it waits until the scale turns positive again. New class; waits
 * in pending/ because SuspendLambdaTask does (it moves back with it).
 */
public final class BitmapPool extends SuspendLambda2 implements Function2 {
    /** The remembered tooling override of the frame time (a state holding a state of Long, or null). */
    public final MutableCell timeOverride;
    public final LazyLoadState transition;
    public CoroutineScope scope;
    public Tracker durationScale;
    public int label;

    public BitmapPool(MutableCell timeOverride, LazyLoadState transition, Continuation completion) {
        super(2, completion);
        this.timeOverride = timeOverride;
        this.transition = transition;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BitmapPool effect = new BitmapPool(this.timeOverride, this.transition, completion);
        effect.scope = (CoroutineScope) value;
        return effect;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BitmapPool) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.durationScale = new Tracker();
                this.durationScale.value = 1.0f;
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                if (this.durationScale.value == 0.0f) {
                    if (waitForPositiveScale() == suspended) {
                        return suspended;
                    }
                }
                break;
            case 2:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs until the effect is cancelled (the transition leaves the composition or stops running).
        while (true) {
            this.label = 1;
            Object frame = InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos(
                    new SuspendLambdaTask(this.timeOverride, this.transition, this.durationScale, this.scope, (byte) 3), this);
            if (frame == suspended) {
                return suspended;
            }
            // A scale of 0 means animations are off: suspend until it becomes positive.
            if (this.durationScale.value == 0.0f && waitForPositiveScale() == suspended) {
                return suspended;
            }
        }
    }

    private Object waitForPositiveScale() {
        this.label = 2;
        CoroutineScope effectScope = this.scope;
        Function0 currentScale = () -> SuspendAnimationKt.getDurationScale(effectScope.getCoroutineContext());
        return FlowKt.first(SnapshotStateKt.snapshotFlow(currentScale), new PositiveFloatPredicate(2, null), this);
    }
}
