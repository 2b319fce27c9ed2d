package unnamed;

/**
 * A holder of lazily built string resources under the name the update dialog reads them by:
 * okLabel is the common "ok" string (strings.commonMain).
 */
public final class TypographyTokens {
    public static final LazyValue okLabel = new LazyValue(new StringResourceChannel((byte) 6));
    /** ok, as ResourceEntry2: the only button of the saved display modes list (ListSummaryContent). */
    public static final LazyValue dismissLabel = ResourceEntry2.of(okLabel);

    private TypographyTokens() {
    }

    /** The page count plural (main_page_count) that the library list's FileItemRow shows. */
    public static final LazyValue a = new LazyValue(new ValueFactory2((byte) 27));
}
