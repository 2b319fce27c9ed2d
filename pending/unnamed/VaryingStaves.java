/*
 * Holds a set of staff counts as a result value, with equality and hash code taken from that set
 * alone.
 */
package unnamed;

import java.util.Set;

/**
 * Staff counts that differ within the music.
 */
public final class VaryingStaves implements StaffCountResult {
    public final Set counts;

    public VaryingStaves(Set counts) {
        this.counts = counts;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; any other type, including null, is unequal;
        // otherwise the two sets decide.
        if (this != other) {
            if (other instanceof VaryingStaves) {
                VaryingStaves v = (VaryingStaves)other;

                if (counts.equals(v.counts)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return counts.hashCode();
    }

    @Override
    public String toString() {
        return "VaryingStaves(counts=" + counts + ")";
    }
}
