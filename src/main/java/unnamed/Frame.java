package unnamed;

/**
 * The animation vector (androidx.compose.animation.core.AnimationVector) under the name the app's
 * AnimationState copy gives its velocity: reset to 0 and copied to a new zeroed vector of the same
 * size. Every vector the app makes is a {@link Job3}, which carries the components.
 */
public abstract class Frame extends te {
    /** Sets every component to 0. */
    public abstract void reset();

    /** A new vector of the same size with every component 0 (the library's newVector). */
    public abstract Frame copy();
}
