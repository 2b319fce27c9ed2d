package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The entries of an enum class in declaration order, as Kotlin's {@code Enum.entries} gives them
 * (kotlin.enums.EnumEntries).
 */
public interface LanguageEntries<E extends Enum<E>> extends EnumEntries<E> {
}
