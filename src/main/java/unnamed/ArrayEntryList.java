package unnamed;

/**
 * kotlin's enum entries list over an enum's values(), under the name these enums use; the list
 * itself is LanguageList's (as for EnumEntriesList).
 */
public final class ArrayEntryList<E extends Enum<E>> extends LanguageList<E> {
    public ArrayEntryList(E[] values) {
        super(values);
    }
}
