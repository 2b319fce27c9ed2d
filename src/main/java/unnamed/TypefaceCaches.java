package unnamed;

/** The process-wide typeface cache every font resolver shares (ui-text's GlobalTypefaceRequestCache). */
public final class TypefaceCaches {
    public static final TypefaceCache a = new TypefaceCache();

    private TypefaceCaches() {
    }
}
