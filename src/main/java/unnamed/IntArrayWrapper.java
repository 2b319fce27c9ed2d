/*
 * Wraps an int array so it is compared, hashed and printed by its contents; the one- and two-value
 * constructors build a fresh array, but the array constructor keeps the caller's array, so later
 * writes to it change equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayWrapper {
    public final int[] values;

    public IntArrayWrapper(int first, int second) {
        this(new int[]{first, second});
    }

    public IntArrayWrapper(int[] values) {
        this.values = values;
    }

    public IntArrayWrapper(int value) {
        this((int[])(new int[]{value}));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntArrayWrapper) {
            IntArrayWrapper wrapper = (IntArrayWrapper) other;
            return Arrays.equals(this.values, wrapper.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }
}
