package unnamed;

/**
 * Immutable record of a score part: id, display name and stave count, compared, hashed and printed
 * by those three fields.
 */
public final class XmlPart {
    public final String partId;
    public final String partName;
    public final int staveCount;

    /**
     * The parameter order (id, staves, name) differs from the field order.
     */
    public XmlPart(String partId, int staveCount, String partName) {
        this.partId = partId;
        this.partName = partName;
        this.staveCount = staveCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof XmlPart) {
                XmlPart other = (XmlPart) o;
                // Both strings are dereferenced, so partId and partName are expected non-null, and
                // all three fields must match.
                if (this.partId.equals(other.partId) && this.partName.equals(other.partName) && this.staveCount == other.staveCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash builds from partId, then partName through the helper with 31, then adds the
        // stave count's hash.
        int h = this.partId.hashCode() * 31;
        int f = Formatter.hashStringField(this.partName, h, 31);
        return Integer.hashCode(this.staveCount) + f;
    }

    @Override
    public final String toString() {
        // The output looks like XmlPart(id=P1, name=Piano, staves=2).
        return Formatter.appendIntAndClose(DbUtils.startBuilder("XmlPart(id=", this.partId, ", name=", this.partName, ", staves="), this.staveCount, ")");
    }
}
