package unnamed;

import android.graphics.Shader;
import android.view.KeyEvent;
import androidx.compose.ui.graphics.AndroidTileMode_androidKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.ref.Reference;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The 3x3 matrix and white point helpers of the Compose colour spaces, the tile mode and click
 * key checks of Compose, runBlocking, and the app's record of its current activity.
 */
public final class ColorConverter {

    private static final MethodHandle TO_ANDROID_TILE_MODE = findTileMode();

    /**
     * The activity last created or resumed, held weakly; cleared when that activity is
     * destroyed (see ActivityLifecycleTracker).
     */
    public static volatile Reference activityRef;

    private ColorConverter() {
    }

    private static MethodHandle findTileMode() {
        try {
            return MethodHandles.publicLookup().findStatic(AndroidTileMode_androidKt.class, "toAndroidTileMode-0vamqd0",
                    MethodType.methodType(Shader.TileMode.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.AndroidTileMode_androidKt.toAndroidTileMode", e);
        }
    }

    /** Rethrows as is, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public static boolean isSame(WhitePoint a, WhitePoint b) {
        return ColorSpaceKt.compare(a, b);
    }

    /** lhs x rhs for two 3x3 matrices in column-major order. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        return ColorSpaceKt.mul3x3(lhs, rhs);
    }

    public static float[] invert(float[] matrix) {
        return ColorSpaceKt.inverse3x3(matrix);
    }

    /** The chromatic adaptation matrix from srcWhitePoint to dstWhitePoint (both XYZ). */
    public static float[] adapt(float[] adaptationMatrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        return ColorSpaceKt.chromaticAdaptation(adaptationMatrix, srcWhitePoint, dstWhitePoint);
    }

    /** The colour space adapted to the D50 white point. */
    public static ColorSpace adapt(ColorSpace colorSpace) {
        return ColorSpaceKt.adapt(colorSpace, Illuminant.INSTANCE.getD50());
    }

    public static Shader.TileMode toTileMode(int tileMode) {
        try {
            return (Shader.TileMode) TO_ANDROID_TILE_MODE.invokeExact(tileMode);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The keys that click a focused clickable: D-pad centre, Enter, numpad Enter and Space, the
     * set Compose's clickable checks (its own check is private to foundation).
     */
    public static boolean isClickKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_SPACE:
                return true;
            default:
                return false;
        }
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * The vector scaled to unit length (Euclidean); an all-zero vector comes back all zero.
     */
    public static float[] normalize(float[] vector) {
        double sum = 0.0d;
        for (float value : vector) {
            sum += value * value;
        }
        float[] result = new float[vector.length];
        if (sum > 0.0d) {
            double length = Math.sqrt(sum);
            for (int i = 0; i < vector.length; i++) {
                result[i] = (float) (vector[i] / length);
            }
        }
        return result;
    }
}
