package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The {@code entries} list an enum class builds from its {@code values()}; kotlin's
 * EnumEntriesKt.enumEntries holds the entries and answers every read.
 */
public class LanguageList<E extends Enum<E>> extends AbstractList<E> implements LanguageEntries<E>, RandomAccess, Serializable {
    private final EnumEntries<E> entries;

    public LanguageList(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return this.entries.get(index);
    }

    @Override
    public int size() {
        return this.entries.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.entries.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return this.entries.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.entries.lastIndexOf(element);
    }
}
