package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color(Long) factory: an 0xAARRGGBB value as a packed sRGB color. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
