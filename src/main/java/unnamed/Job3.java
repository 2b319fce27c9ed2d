package unnamed;

/**
 * The animation vector (androidx.compose.animation.core.AnimationVector) as the vector classes
 * that keep its real member names see it: size components read and written by index, reset to 0,
 * and copy() making a new zeroed vector of the same size (the library's newVector). The short
 * names of te hand to these.
 */
public abstract class Job3 extends Frame {
    public abstract float getComponent(int index);

    public abstract void setComponent(float value, int index);

    public abstract void reset();

    public abstract int size();

    /** A new vector of the same size with every component 0. */
    public abstract Job3 copy();

    @Override
    public final float a(int index) {
        return getComponent(index);
    }

    @Override
    public final void d() {
        reset();
    }

    @Override
    public final void e(float value, int index) {
        setComponent(value, index);
    }
}
