/*
 * Constant holding one long value, set once in the constructor.
 */
package unnamed;

public final class LongConstant extends Constant {
    public final long value;

    public LongConstant(long j) {
        this.value = j;
    }
}
