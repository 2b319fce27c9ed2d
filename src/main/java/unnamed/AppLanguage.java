package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The voice-command language setting: a fixed language, or FOLLOW_APP to use the app's display
 * language. value is what the "voice_language" preference stores (FOLLOW_APP stores nothing).
 */
public enum AppLanguage {
    KOREAN("ko"),
    ENGLISH("en"),
    FOLLOW_APP(null);

    public static final EnumEntriesImpl<AppLanguage> entries = new EnumEntriesImpl<>(values());
    public final String value;

    AppLanguage(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
