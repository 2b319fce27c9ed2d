/*
 * Immutable pair of flags with field-by-field equality, a hash built from both flags, and a
 * readable toString.
 */
package unnamed;

/** 배지 상태: 노트가 있는지와 미발송 변경이 있는지. */
public final class Badge {
    public final boolean hasNotes;
    public final boolean unsent;

    public Badge(boolean hasNotes, boolean unsent) {
        this.hasNotes = hasNotes;
        this.unsent = unsent;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Badge)) return false;
        Badge o = (Badge) other;
        if (this.hasNotes != o.hasNotes) return false;
        if (this.unsent != o.unsent) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.hasNotes);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so Badge(true, false) hashes to
        // 1231 * 31 + 1237 = 39398.
        result = result * 31 + Boolean.hashCode(this.unsent);
        return result;
    }
    @Override
    public final String toString() {
        return "Badge(hasNotes=" + this.hasNotes + ", unsent=" + this.unsent + ")";
    }
}
