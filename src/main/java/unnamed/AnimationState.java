/*
 * Holds an animated value in observable state, together with its velocity vector and frame timing,
 * and exposes the value through State.getValue. The velocity is kept in converter vector form;
 * toString turns it back into a value with convertFromVector.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class AnimationState implements State {
    public final ValueConverter converter;
    public final MutableLiveState valueState;
    public Frame velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(ValueConverter converter, Object initialValue, Frame initialVelocity, int mask) {
        // Bit 4 of mask drops the given velocity so that it is derived from the value instead.
        // Both times start at Long.MIN_VALUE, and the animation starts as not running.
        this(converter, initialValue, ((mask & 4) != 0 ? null : initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(ValueConverter converter, Object initialValue, Frame initialVelocity, long lastFrame, long finished, boolean running) {
        this.converter = converter;
        this.valueState = AppUtils2.createState(initialValue);
        Frame vector;
        // A supplied velocity is copied through CompareHelper.copyOf. Otherwise a vector is made
        // from the initial value by convertToVector and then reset.
        if (initialVelocity != null) {
            vector = CompareHelper.copyOf(initialVelocity);
        } else {
            vector = (Frame) converter.convertToVector.invoke(initialValue);
            vector.reset();
        }
        this.velocityVector = vector;
        this.lastFrameTimeNanos = lastFrame;
        this.finishedTimeNanos = finished;
        this.isRunning = running;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value;
        StringBuilder builder = new StringBuilder("AnimationState(value=");
        value = this.valueState.getValue();

        Object velocity = this.converter.convertFromVector.invoke(this.velocityVector);
        boolean running = this.isRunning;
        long lastFrame = this.lastFrameTimeNanos;
        long finished = this.finishedTimeNanos;
        builder.append(value);
        builder.append(", velocity=");
        builder.append(velocity);
        builder.append(", isRunning=");
        builder.append(running);
        builder.append(", lastFrameTimeNanos=");
        builder.append(lastFrame);
        builder.append(", finishedTimeNanos=");
        builder.append(finished);
        builder.append(")");
        return builder.toString();
    }
}
