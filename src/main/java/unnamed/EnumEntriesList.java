package unnamed;

/**
 * kotlin's enum entries list over an enum's values(), under the name these enums use; the list
 * itself is LanguageList's (as for EnumEntriesImpl).
 */
public final class EnumEntriesList<E extends Enum<E>> extends LanguageList<E> {
    public EnumEntriesList(E[] values) {
        super(values);
    }
}
