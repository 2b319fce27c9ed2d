/*
 * Value pair of a required left int and an optional right Integer, with adjacency and membership
 * tests and value equality.
 */
package unnamed;

public final class Spread2 {
    public final int left;
    public final Integer right;

    public Spread2(int i, Integer num) {
        this.left = i;
        this.right = num;
    }

    public final boolean isAdjacent() {
        Integer num = this.right;
        int i = this.left;
        // Example: left 4 with right 5 is adjacent, and left 4 with right 6 is not.
        if (num != null && num.intValue() == i + 1) {
            return true;
        }
        // With no right value, adjacency depends on parity: left 4 gives true and left 3 gives
        // false.
        return num == null && i % 2 == 0;
    }

    /**
     * True when i equals left or equals a present right value. A null right only matches through
     * left.
     */
    public final boolean covers(int i) {
        if (i == this.left) {
            return true;
        }
        Integer num = this.right;
        return num != null && i == num.intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spread2)) {
            return false;
        }
        Spread2 spread = (Spread2) obj;
        return this.left == spread.left && ObjectUtils.areEqual(this.right, spread.right);
    }

    public final int hashCode() {
        // Uses 31 * hash(left) plus hash(right), with 0 for a null right, which is consistent with
        // equals.
        int hash = Integer.hashCode(this.left) * 31;
        Integer num = this.right;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Spread(left=" + this.left + ", right=" + this.right + ")";
    }
}
