/*
 * Wraps two 32-bit ints packed into one long, and compares, hashes and prints by that long alone.
 */
package unnamed;

public final class PackedPair {
    public final long value;

    public PackedPair(long value) {
        this.value = value;
    }

    // High 32 bits hold hi, low 32 bits hold lo.
    public static long pack(int hi, int lo) {
        // lo is masked to its low 32 bits so a negative value does not sign-extend over hi.
        // pack(1, -1) gives 0x00000001FFFFFFFF.
        return (long) hi << 32 | (long) lo & 4294967295L;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedPair) {
            long otherValue = ((PackedPair) other).value;
            if (otherValue == this.value) return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The arithmetic shift restores a negative hi, and the int cast of the masked half
        // restores a negative lo, so that long prints (1, -1).
        int high = (int) (value >> 32);
        int low = (int) (value & 4294967295L);
        return DbUtils.appendAndClose((new StringBuilder()).append('(').append(high).append(", "), low, ')');
    }
}
