package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colors the shrunk brush code resets a paint to: DEFAULT is Color.Black. */
public final class Color2 {
    public static final long DEFAULT = ColorKt.Color(0xFF000000L);

    private Color2() {
    }
}
