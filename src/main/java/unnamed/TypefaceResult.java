package unnamed;

/**
 * A resolved typeface (ui-text's TypefaceResult.Immutable): value is the typeface and q tells
 * whether the result may be cached, always so for a typeface loaded at once.
 */
public final class TypefaceResult {
    public final Object value;
    public final boolean q;

    public TypefaceResult(Object value) {
        this.value = value;
        this.q = true;
    }
}
