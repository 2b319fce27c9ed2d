package unnamed;

/**
 * The common dialog strings (strings.commonMain) the settings dialogs read: closeLabel is the
 * "ok" entry, the button that closes an information dialog and confirms a text entry (the same
 * LazyValue as TypographyTokens.okLabel).
 */
public final class CommonStrings {
    /** ok ("OK"). */
    public static final LazyValue closeLabel = TypographyTokens.okLabel;

    private CommonStrings() {
    }
}
