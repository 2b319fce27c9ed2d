/*
 * Stores up to ten ints by slot and records each written slot as a mask bit; slots outside 0 to 9
 * are ignored.
 */
package unnamed;

public final class BitFlagValues {
    public int mask = 0;
    public final int[] values = new int[10];

    public final void setValue(int bit, int value) {
        if (bit >= 0 && bit < this.values.length) {
            this.mask |= 1 << bit;
            this.values[bit] = value;
        }
    }

    public final int getValueOrDefault() {
        // Bit 16 stands for slot 4: its stored value is returned, or 65535 if it was never set.
        if ((this.mask & 16) != 0) {
            return this.values[4];
        }
        return 65535;
    }

}
