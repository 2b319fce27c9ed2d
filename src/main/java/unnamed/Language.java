/*
 * Lists the selectable languages, each with a tag string (KOREAN has "ko"); entries exposes every
 * constant in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum Language {
    SYSTEM(""),
    KOREAN("ko"),
    ENGLISH("en");

    public static final EnumEntriesImpl<Language> entries = new EnumEntriesImpl<>(values());
    public final String tag;

    Language(String tag) {
        this.tag = tag;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getTag() {
        return tag;
    }
}
