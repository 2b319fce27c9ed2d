package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

/** compose-resources' painterResource, called with the composer. */
public final class Painters {
    private Painters() {
    }

    public static Painter painterResource(DrawableResource resource, Composer composer) {
        return ImageResourcesKt.painterResource(resource, composer, 0);
    }
}
