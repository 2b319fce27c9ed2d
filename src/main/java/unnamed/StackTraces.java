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

    /**
     * This device's IPv4 address for the ensemble announcement ("Unknown" when there is none);
     * 127.0.0.1 when {@link NetworkInfo} keeps announcements on loopback.
     */
    public static final String localAddress() {
        return NetworkInfo.localAddress();
    }

    /** The broadcast addresses the ensemble announcement goes to, as {@link NetworkInfo} lists them. */
    public static final java.util.List<String> broadcastAddresses() {
        return NetworkInfo.broadcastAddresses();
    }
}
