package unnamed;

/**
 * The transform of a draw scope's canvas (Compose's DrawTransform) as the drawing code calls it:
 * clip to a rectangle, move the origin, scale and rotate about the origin (the callers translate
 * to and from a pivot themselves).
 */
public interface PathBuilder {
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float dx, float dy);

    void scale(float scaleX, float scaleY);

    void rotate(float degrees);
}
