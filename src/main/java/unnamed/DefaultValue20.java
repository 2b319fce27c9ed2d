package unnamed;

/**
 * Shared singleton objects merged into one class by the shrinker, told apart by kind. Kind 11 is
 * kotlin-reflect's SourceElement.NO_SOURCE, the source of a declaration that has none, handed out
 * as Defaults3.DEFAULT.
 */
public final class DefaultValue20 implements Defaults3 {
    public final byte kind;

    public DefaultValue20(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.kind == 11 ? "NO_SOURCE" : "DefaultValue20(" + this.kind + ")";
    }
}
