package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's copy of Compose's Animatable (animation-core): the value's {@link AnimationState}
 * ({@link #internalState}, which the per-frame block of SuspendLambdaTask kind 0 reads as
 * {@link #target}), its converter, the running and target-value states, and the bounds a value is
 * clamped to ({@link #transform}). Without bounds a value passes unchanged, as Animatable's
 * default negative/positive infinity bounds do.
 */
public final class Animator {
    public final ValueConverter typeConverter;
    public final AnimationState internalState;
    /** The same state as {@link #internalState}, under the name the frame block reads it by. */
    public final AnimationState target;
    public final MutableState runningState;
    public final MutableState targetValueState;
    /** Lower and upper bound as vectors; null means unbounded. */
    public Job3 lowerBoundVector;
    public Job3 upperBoundVector;

    public Animator(Object initialValue, ValueConverter typeConverter) {
        this.typeConverter = typeConverter;
        this.internalState = new AnimationState(typeConverter, initialValue, null, 4);
        this.target = this.internalState;
        this.runningState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.targetValueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** clampToBounds: each component outside its bounds is coerced into them; an unclamped value is returned as is. */
    public Object transform(Object value) {
        Job3 lower = this.lowerBoundVector;
        Job3 upper = this.upperBoundVector;
        if (lower == null && upper == null) {
            return value;
        }
        Job3 vector = (Job3) this.typeConverter.convertToVector.invoke(value);
        boolean clamped = false;
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            float component = vector.getComponent(i);
            float min = lower != null ? lower.getComponent(i) : Float.NEGATIVE_INFINITY;
            float max = upper != null ? upper.getComponent(i) : Float.POSITIVE_INFINITY;
            if (component < min || component > max) {
                clamped = true;
                vector.setComponent(Math.max(min, Math.min(max, component)), i);
            }
        }
        return clamped ? this.typeConverter.convertFromVector.invoke(vector) : value;
    }

    /** endAnimation: the velocity is zeroed, the frame time unset, and the animatable no longer runs. */
    public void endAnimation() {
        this.internalState.velocityVector.reset();
        this.internalState.lastFrameTimeNanos = Long.MIN_VALUE;
        this.runningState.setValue(Boolean.FALSE);
    }
}
