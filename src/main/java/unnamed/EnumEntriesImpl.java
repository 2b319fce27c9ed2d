package unnamed;

/**
 * kotlin's enum entries list over an enum's values(), under the name these enums use; the list
 * itself is LanguageList's.
 */
public final class EnumEntriesImpl<E extends Enum<E>> extends LanguageList<E> {
    public EnumEntriesImpl(E[] values) {
        super(values);
    }
}
