package unnamed;

import androidx.compose.ui.graphics.Paint;

/**
 * A single abstract hook; subclasses do all drawing into target.
 */
public abstract class Renderer {
    public abstract void render(float textEndX, long textColor, Paint target);

    /** ktor's Attributes(concurrent) factory, merged here: a new empty attribute map. */
    public static kb0 createAttributes(boolean concurrent) {
        return new kb0(concurrent);
    }
}
