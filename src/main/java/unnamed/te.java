package unnamed;

/**
 * Base of the animation vectors (androidx.compose.animation.core.AnimationVector): a fixed number
 * of float components read and written by index.
 */
public abstract class te {
    /** The component at {@code index}. */
    public abstract float a(int index);

    /** Sets every component to 0. */
    public abstract void d();

    /** Sets the component at {@code index} to {@code value}. */
    public abstract void e(float value, int index);
}
