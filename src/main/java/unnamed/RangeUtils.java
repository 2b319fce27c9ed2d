package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's range helpers (coerceIn, until) under the names CodecUtils calls them by. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** value.coerceIn(min, max). */
    public static int clampInt(int value, int min, int max) {
        return MathClamp.clampInt(value, min, max);
    }

    /** value.coerceIn(min, max). */
    public static double clampDouble(double value, double min, double max) {
        return MathClamp.clampDouble(value, min, max);
    }

    /** start until end: the ints from start up to end - 1. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /**
     * Modifier.shadow(elevation, shape) with compose ui's defaults (clip = elevation > 0, default
     * shadow colours): ShadowKt.shadow-s4CzXII$default, reached by name since Dp mangles it.
     */
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation,
                                                      androidx.compose.ui.graphics.Shape shape) {
        try {
            return (androidx.compose.ui.Modifier) ShadowHolder.SHADOW.invokeExact(modifier, elevation, shape, false, 0L, 0L,
                    0b11100, (Object) null);
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }

    /** Looked up on first use, so the range helpers load without compose ui. */
    private static final class ShadowHolder {
        static final java.lang.invoke.MethodHandle SHADOW;

        static {
            try {
                SHADOW = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.ui.draw.ShadowKt.class,
                        "shadow-s4CzXII$default", java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class,
                                androidx.compose.ui.Modifier.class, float.class, androidx.compose.ui.graphics.Shape.class,
                                boolean.class, long.class, long.class, int.class, Object.class));
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }
}
