package unnamed;

/**
 * A command word of the given kind ("마디", "page", "부터", ...). Two tokens of the same kind are
 * equal, so the parsers compare them with a fresh instance.
 */
public final class KindToken extends Token {
    public final ScoreNavigation kind;

    public KindToken(ScoreNavigation kind) {
        kind.getClass();
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof KindToken && this.kind == ((KindToken) other).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Kind(kind=" + this.kind + ")";
    }
}
