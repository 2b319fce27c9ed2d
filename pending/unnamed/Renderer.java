package unnamed;

/**
 * A single abstract hook; subclasses do all drawing into target.
 */
public abstract class Renderer {
    public abstract void render(float textEndX, long textColor, PaintTarget target);
}
