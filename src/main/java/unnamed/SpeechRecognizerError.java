/*
 * Eight speech recognition failure kinds; getEntries returns one list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum SpeechRecognizerError {
    NO_MATCH, SPEECH_TIMEOUT, NETWORK, PERMISSION,
    BUSY, LANGUAGE, CLIENT, OTHER;

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
