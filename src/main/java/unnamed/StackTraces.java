package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/**
 * A shared empty stack trace and two float helpers (Compose ui-util's lerp, kotlin's isFinite),
 * under the names their callers use.
 */
public final class StackTraces {

    /**
     * Set by exceptions used for control flow, which skip capturing a trace.
     */
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraces() {
    }

    /**
     * Linear interpolation: fraction 0 gives start, 1 gives stop, e.g. (24, 16, 0.5) gives 20.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /**
     * False for NaN and both infinities.
     */
    public static final boolean isFinite(float value) {
        return Float.isFinite(value);
    }
}
