/*
 * A ParseResult holding one int. Equality and hashing use only that value, so two BareNumber
 * instances with value 3 are equal and share Integer.hashCode(3), which is 3.
 */
package unnamed;

public final class BareNumber extends ParseResult {
    public final int value;

    public BareNumber(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BareNumber)) {
            return false;
        }
        BareNumber other = (BareNumber) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("BareNumber(value=", this.value, ")");
    }
}
