/*
 * Value object holding a LinkedHashSet of staves and passing type tag 2 to the base class;
 * equality and hash code use only the set, so two Staves with the same elements are equal whatever
 * their insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class Staves extends TypedBase {
    public final LinkedHashSet staves;

    public Staves(LinkedHashSet staves) {
        super((byte) 2);
        this.staves = staves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Staves) {
                Staves otherStaves = (Staves) other;
                if (staves.equals(otherStaves.staves)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return staves.hashCode();
    }

    @Override
    public final String toString() {
        return "Staves(staves=" + staves + ")";
    }
}
