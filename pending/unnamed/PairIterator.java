/*
 * Reads a flat array of alternating keys and values two slots at a time: from index 4 it yields
 * items[4] with items[5] as a MutableMapEntry bound to the scope, then moves to 6.
 */
package unnamed;

public final class PairIterator extends Iterator2 {
    public final EntryScope context;

    public PairIterator(EntryScope scopeContext) {
        this.context = scopeContext;
    }

    @Override
    public final Object next() {
        int currentIndex = this.index;
        this.index = currentIndex + 2;
        Object[] objects = this.items;
        Object key = objects[currentIndex];
        Object value = objects[currentIndex + 1];
        return new MutableMapEntry(this.context, key, value);
    }
}
