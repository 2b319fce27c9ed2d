/*
 * Immutable int wrapper: equals and hashCode use only the int, so instances with equal values
 * match as keys; toString passes the int to Formatter.surround with a fixed label.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IndirectPointerAxis) && this.value == ((IndirectPointerAxis) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Formatter.surround("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ")");
    }
}
