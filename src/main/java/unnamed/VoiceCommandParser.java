package unnamed;

import java.util.List;

/** The wake word setting's parsing as SettingsActionHandler calls it: WakeWordMatcher's own. */
public final class VoiceCommandParser {
    private VoiceCommandParser() {
    }

    /** The words of a setting value, trimmed, blanks dropped (WakeWordMatcher.splitWakeWords). */
    public static List<String> splitWakeWords(String value) {
        return WakeWordMatcher.splitWakeWords(value);
    }
}
