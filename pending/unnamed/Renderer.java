package unnamed;

import androidx.compose.ui.graphics.Paint;

/**
 * A single abstract hook; subclasses do all drawing into target.
 */
public abstract class Renderer {
    public abstract void render(float textEndX, long textColor, Paint target);
}
