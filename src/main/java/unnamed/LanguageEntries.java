package unnamed;

/**
 * The entries of an enum class in declaration order, as Kotlin's {@code Enum.entries} gives them
 * (kotlin.enums.EnumEntries, through EntryList).
 */
public interface LanguageEntries<E extends Enum<E>> extends EntryList<E> {
}
