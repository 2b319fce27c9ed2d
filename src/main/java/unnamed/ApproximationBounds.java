/*
 * Immutable lower and upper pair with value equality, hashing and a readable toString; either
 * bound may be null.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        super();
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApproximationBounds)) {
            return false;
        } else {
            ApproximationBounds that = (ApproximationBounds)other;
            // Compares lower first and checks upper only when lower matches.
            if (!CompareHelper.equal(this.lower, that.lower)) {
                return false;
            } else {
                return CompareHelper.equal(this.upper, that.upper);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object lower = this.lower;
        // Computes 31 * hash(lower) + hash(upper), where a null bound counts as 0. Example: hashes
        // 2 and 5 give 67.
        int result = (lower == null ? 0 : lower.hashCode()) * 31;
        Object upper = this.upper;
      return result + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public final String toString() {
      return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
