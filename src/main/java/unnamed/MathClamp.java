package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * coerceIn and until from kotlin.ranges under the names the callers use, plus two Compose calls
 * that were outlined next to them.
 */
public final class MathClamp {

    private MathClamp() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Clamps a float into a floating point range, as value.coerceIn(range). */
    public static Float clamp(float value, ClosedFloatingPointRange range) {
        return (Float) RangesKt.coerceIn(Float.valueOf(value), range);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int f(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double d(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end: the end is excluded. */
    public static IntRange toRange(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Builds the vector group's clip path nodes into the given path. */
    public static Path applyClipPath(List nodes, Path target) {
        return PathParserKt.toPath(nodes, target);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
