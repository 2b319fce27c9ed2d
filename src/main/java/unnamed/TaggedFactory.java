package unnamed;

/**
 * A merged object chosen by kind. Kind 15 is the lock the locale cache synchronizes on; kind 3
 * makes the erased upper bounds of Java type parameters.
 */
public final class TaggedFactory {

    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }
}
