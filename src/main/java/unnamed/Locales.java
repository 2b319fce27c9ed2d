package unnamed;

/** The app's language as the settings' manual link asks for it: CommonUtils.currentLanguageTag(). */
public final class Locales {
    private Locales() {
    }

    /** The chosen app language's tag, or the device locale's language when the app follows the system. */
    public static String currentLanguage() {
        return CommonUtils.currentLanguageTag();
    }
}
