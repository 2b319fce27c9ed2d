/*
 * Value object pairing a staff index with a name and a flag. equals compares all three fields;
 * hashCode starts from the staff index hash times 31, folds in the name with 31, then adds the
 * flag's hash.
 */
package unnamed;

public final class ScorePart {

    public final int staffIndex;
    public final String name;
    public final boolean named;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScorePart)) return false;

        ScorePart that = (ScorePart) other;
        // name must be non-null here, since equals is called on it directly.
        return this.staffIndex == that.staffIndex && this.name.equals(that.name) && this.named == that.named;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.named) + (Formatter.addHash(this.name, Integer.hashCode(this.staffIndex) * 31, 31));
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("ScorePart(staffIndex=");
        result.append(this.staffIndex);
        result.append(", name=");
        result.append(this.name);
        result.append(", named=");
        result.append(this.named);
        result.append(")");
        return result.toString();
    }

    public ScorePart(int staffIndex, String name, boolean named) {
        this.staffIndex = staffIndex;
        this.name = name;
        this.named = named;
    }

}
