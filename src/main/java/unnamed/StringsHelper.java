package unnamed;

import io.ktor.network.selector.SelectorManager;

/**
 * The app's display language code as the voice language setting follows it (FOLLOW_APP):
 * CommonUtils.currentLanguageTag(); and the selector manager a conductor discovery run makes.
 */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** The app_language tag, or the device locale's language when the app follows the system. */
    public static String currentLanguageCode() {
        return CommonUtils.currentLanguageTag();
    }

    /** A new selector manager on the IO dispatcher (ValueFactory2 kind 1); the caller closes it. */
    public static SelectorManager createResource() {
        return (SelectorManager) new ValueFactory2((byte) 1).get();
    }
}
