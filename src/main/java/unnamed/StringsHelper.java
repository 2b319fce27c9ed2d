package unnamed;

/** The app's display language code as the voice language setting follows it (FOLLOW_APP): CommonUtils.currentLanguageTag(). */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** The app_language tag, or the device locale's language when the app follows the system. */
    public static String currentLanguageCode() {
        return CommonUtils.currentLanguageTag();
    }
}
