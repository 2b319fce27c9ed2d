/*
 * A one-component vector over a mutable float. Index 0 reads and writes value; any other index
 * reads 0 and ignores writes, and d resets value to 0. Equality and hash depend only on value.
 */
package unnamed;

public final class AnimationVector1D extends te {

    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float a(int i2) {
        return i2 == 0 ? this.value : 0.0f;
    }

    @Override
    public final void d() {
        this.value = 0.0f;
    }

    @Override
    public final void e(float value, int i2) {
        if (i2 == 0) {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Float == makes NaN unequal to itself and 0.0f equal to -0.0f.
        return (obj instanceof AnimationVector1D) && ((AnimationVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
