/*
 * An immutable value made of an index plus a top and a bottom float, with field-by-field equality,
 * a hash that agrees with it, and a readable toString.
 */
package unnamed;

public final class StaffMark {
    public final int index;

    public final float top;

    public final float bottom;

    public StaffMark(float top, float bottom, int index) {
        this.index = index;
        this.top = top;
        this.bottom = bottom;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StaffMark)) return false;
        StaffMark mark = (StaffMark) other;
        if (this.index != mark.index) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Float-based hash.
        if (Float.compare(this.top, mark.top) != 0) return false;
        return Float.compare(this.bottom, mark.bottom) == 0;
    }

    public final int hashCode() {
        // A 31-multiplier hash over index, top and bottom, where HashBuilder.combine folds top
        // into the running value before bottom's hash is added.
        int hash = Integer.hashCode(this.index) * 31;
        hash = HashBuilder.combine(this.top, hash, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    public final String toString() {
        return "StaffMark(index=" + this.index + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
