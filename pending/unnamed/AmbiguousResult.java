/*
 * Holds one Name together with a list of names and passes type byte 2 to TypedBase. equals,
 * hashCode and toString are all built from both fields, so two instances with equal parts and
 * equal lists count as the same value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class AmbiguousResult extends TypedBase {
    public final Name part;
    public final ArrayList names;

    static {
        // Reading the registry makes sure Name is initialized first.
        Map registry = Name.REGISTRY;
    }

    public AmbiguousResult(Name part, ArrayList names) {
        super((byte)2);
        this.part = part;
        this.names = names;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AmbiguousResult) {
                AmbiguousResult that = (AmbiguousResult)other;
                if (this.part.equals(that.part) && this.names.equals(that.names)) {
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
        // The hash mixes part and names with multiplier 31, matching the equality test. A null
        // part or names throws NullPointerException here and in equals.
        return 31 * this.part.hashCode() + this.names.hashCode();
    }

    @Override
    public final String toString() {
        return "Ambiguous(part=" + this.part + ", names=" + this.names + ")";
    }

}
