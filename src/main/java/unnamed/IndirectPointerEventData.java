/*
 * Wraps a single long and takes equality and hashing from that value alone, so two instances built
 * from the same long are interchangeable as map keys.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check makes null and other types compare unequal.
        if (!(other instanceof IndirectPointerEventData) || this.packedValue != ((IndirectPointerEventData) other).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return Formatter.surround("IndirectPointerEventData(packedValue=", this.packedValue, ")");
    }
}
