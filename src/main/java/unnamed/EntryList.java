package unnamed;

import kotlin.enums.EnumEntries;

/**
 * kotlin's EnumEntries under the name some enums' getEntries() return; every LanguageEntries
 * (so every LanguageList) is one.
 */
public interface EntryList<E extends Enum<E>> extends EnumEntries<E> {
}
