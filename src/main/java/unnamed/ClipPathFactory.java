package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/** Makes the path a vector group clips its children to (ui-graphics' Path()). */
public final class ClipPathFactory {
    private ClipPathFactory() {
    }

    public static Path create() {
        return AndroidPath_androidKt.Path();
    }
}
