package unnamed;

/**
 * An instrument heard in the transcript, by its canonical key ("violin", "cello", ...).
 */
public final class NameToken extends Token {
    public final String name;

    public NameToken(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NameToken && this.name.equals(((NameToken) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Name(name=" + this.name + ")";
    }
}
