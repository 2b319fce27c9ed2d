/*
 * Maps substrings of a shared TextSource to other substrings of it, storing only offset pairs in a
 * pooled SlotTable and probing linearly from hash % capacity. insert grows and rehashes before
 * adding, find walks the probe sequence to the first key that matches, and clear hands the table
 * back to Pools.tablePool and takes a fresh one. Keys and values come back as Span views built
 * with text.subSequence, so the stored offsets must stay valid for that text.
 */
package unnamed;

// Open-addressing table; each slot holds six ints: hash, key start, key end, value start, value end, next match.
public final class StringHashTable
{
    public final TextSource text;
    /**
     * Number of six-int slots; zero until the first insert raises it to 128.
     */
    public int capacity;
    public int size;
    public SlotTable table;
    
    public StringHashTable(final TextSource text) {
        super();
        this.text = text;
        this.table = (SlotTable)Pools.tablePool.obtain();
    }
    
    public final void clear() {
        this.size = 0;
        this.capacity = 0;
        final Pool tablePool = Pools.tablePool;
        final SlotTable table = this.table;
        tablePool.recycle(table);
        this.table = (SlotTable)tablePool.obtain();
    }
    
    public final Span find(final String key) {
        // Returning here also keeps the modulo below from running with capacity 0, the state
        // before any insert and after clear.
        if (this.size == 0) {
            return null;
        }
        final ColorStandards hasher = HashFunctions.hasher;
        final int length = key.length();
        int index = Math.abs(HashFunctions.hash(key, 0, length)) % this.capacity;
        while (true) {
            final SlotTable table = this.table;
            final int slot = index * 6;
            // A hash field of -1 marks an empty slot, which ends the probe with the key absent;
            // among duplicates, the first match in probe order wins.
            if (table.get(slot) == -1) {
                return null;
            }
            if (this.keyMatches(key, slot)) {
                return this.valueAt(slot);
            }
            ++index;
            index %= this.capacity;
        }
    }
    
    public final Span keyAt(final int slot) {
        return (Span)this.text.subSequence(this.table.get(slot + 1), this.table.get(slot + 2));
    }
    
    public final void insert(final int start, final int end, final int valueStart, final int valueEnd) {
        final int oldSize = this.size;
        final int capacity = this.capacity;
        // The first insert sees 0 >= 0 and grows to 0*2|0x80 = 128; reaching 96 of 128 then gives
        // 256|128 = 384, and later 896.
        if (oldSize >= capacity * 0.75) {
            final SlotTable oldTable = this.table;
            this.size = 0;
            this.capacity = capacity * 2 | 0x80;
            final SlotTable newTable = (SlotTable)Pools.tablePool.obtain();
            for (int i = 0; i < (oldTable.entries.size() << 1 | 0x1); ++i) {
                newTable.entries.add(Pools.entryPool.obtain());
            }
            this.table = newTable;
            final hd4 iterator = AppUtils2.occupiedIndices((kc1)oldTable.view().source);
            // Each iterator value is used directly as a slot offset; size was reset to 0, so these
            // recursive inserts rebuild the count under the new capacity.
            while (iterator.hasNext()) {
                final int slot = ((Number)iterator.next()).intValue();
                this.insert(oldTable.get(slot + 1), oldTable.get(slot + 2), oldTable.get(slot + 3), oldTable.get(slot + 4));
            }
            final Pool tablePool = Pools.tablePool;
            tablePool.recycle(oldTable);
            // If rehashing did not restore the old count, the error is logged and the new key is
            // not inserted.
            if (oldSize != this.size) {
                Logger.error("Failed requirement.");
                return;
            }
        }
        final int hash = Math.abs(HashFunctions.hash(this.text, start, end));
        final CharSequence subSequence = this.text.subSequence(start, end);
        int index = hash % this.capacity;
        // Index of the last slot with an equal key met while probing; its next-match field is
        // pointed at the new slot, so duplicates form a chain instead of replacing each other.
        int previous = -1;
        int slot;
        while (true) {
            slot = index * 6;
            if (this.table.get(slot) == -1) {
                break;
            }
            if (this.keyMatches(subSequence, slot)) {
                previous = index;
            }
            ++index;
            index %= this.capacity;
        }
        this.table.set(slot, hash);
        this.table.set(slot + 1, start);
        this.table.set(slot + 2, end);
        this.table.set(slot + 3, valueStart);
        this.table.set(slot + 4, valueEnd);
        this.table.set(slot + 5, -1);
        if (previous != -1) {
            this.table.set(previous * 6 + 5, index);
        }
        ++this.size;
    }
    
    public final boolean keyMatches(final CharSequence charSequence, final int slot) {
        return HashFunctions.matchesAt(this.text, this.table.get(slot + 1), this.table.get(slot + 2), charSequence);
    }
    
    public final Span valueAt(final int slot) {
        return (Span)this.text.subSequence(this.table.get(slot + 3), this.table.get(slot + 4));
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        final EntryPool entryPool = Pools.entryPool;
        final hd4 iterator = AppUtils2.occupiedIndices((kc1)this.table.view().source);
        while (iterator.hasNext()) {
            final int slot = ((Number)iterator.next()).intValue();
            sb.append((CharSequence)"");
            sb.append(this.keyAt(slot));
            sb.append((CharSequence)" => ");
            sb.append(this.valueAt(slot));
            sb.append((CharSequence)"\n");
        }
        return sb.toString();
    }
}
