/*
 * A value pair of a Kind and an arity; two instances are equal only when both fields match, and
 * toString prints the form KindWithArity(kind=..., arity=...).
 */
package unnamed;

public final class KindWithArity {
    public final Kind kind;
    public final int arity;

    public KindWithArity(Kind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KindWithArity) {
                KindWithArity that = (KindWithArity)other;
                if (this.kind.equals(that.kind) && this.arity == that.arity) {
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
        // Integer.hashCode(n) is n itself, so a kind hash of 10 and arity 3 give 313; a null kind
        // throws here and in equals.
        return 31 * this.kind.hashCode() + Integer.hashCode(this.arity);
    }

    @Override
    public final String toString() {
        return DbUtils.appendAndClose(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
