/*
 * Keyed value wrapping one text string, with equality, hashing and toString all based on that
 * string alone.
 */
package unnamed;

public final class OtherText extends Keyed {
    public final String text;

    public OtherText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OtherText)) return false;
        OtherText that = (OtherText)other;
        if (!Equality.areEqual(this.text, that.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads text directly, so hashCode expects a non-null text even though equals tolerates
        // null.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CommonOps.wrap("Other(text=", this.text, ")");
    }
}
