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

    /**
     * The page count plural (main_page_count, "%1$d page(s)"), built on first use: what the library
     * list's FileItemRow shows for an item with pages. Same resource entry as ValueFactory2 kind 27
     * (pending, so not named here): strings_main, en offset 10 size 63, default offset 10 size 50.
     */
    public static final kotlin.Lazy a = kotlin.LazyKt.lazy(() -> new org.jetbrains.compose.resources.PluralStringResource(
            "plurals:main_page_count", "main_page_count", ResourceLists.setOf(new org.jetbrains.compose.resources.ResourceItem[] {
                    new org.jetbrains.compose.resources.ResourceItem(ResourceLists.setOf(new org.jetbrains.compose.resources.LanguageQualifier("en")),
                            "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 10L, 63L),
                    new org.jetbrains.compose.resources.ResourceItem(BaseLocale.DEFAULT,
                            "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 10L, 50L) })));
}
