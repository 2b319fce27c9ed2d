/*
 * Immutable int wrapper whose equality and hash come from the wrapped value alone, so equal
 * wrappers hash equally.
 */
package unnamed;

public final class WrappedInt {
    public final int value;

    public WrappedInt(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WrappedInt)) return false;
        return this.value == ((WrappedInt) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
