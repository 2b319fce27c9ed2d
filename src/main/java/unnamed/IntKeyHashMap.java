/*
 * Lookup and whole-map operations for an int-keyed open-addressed map that probes eight slots at a
 * time. containsKey and get share one probe: the scrambled key gives a 7-bit tag and a start
 * index, each 8-slot group is scanned for bytes equal to the tag, and keys are compared only at
 * those candidates. equals, hashCode and toString walk the control words, visit the full slots and
 * read keys and values at the same slot index.
 */
package unnamed;

/**
 * Open-addressed map with {@code int} keys. Each byte of {@link #control} describes one slot;
 * a byte below 128 marks a full slot whose low 7 bits hold part of the key's hash.
 */
public abstract class IntKeyHashMap {
    /**
     * Eight slot bytes per long: slot s is byte s & 7 of word s >> 3. The probe reads the word
     * after the group's start word.
     */
    public long[] control;
    /**
     * Parallel to the slots: slot s keeps its key in keys[s] and its value in values[s].
     */
    public int[] keys;
    public Object[] values;
    /**
     * Slot indexes wrap with & mask, both for the start index and at each probe step.
     */
    public int mask;
    /**
     * equals compares size first, and toString uses it to place separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        // The key is scrambled by a multiply and a shift-xor. The low 7 bits of spread become the
        // tag, and the bits above them choose the first slot.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hashTag = spread & 0x7f;
        int mask = this.mask;
        int index = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = index >> 3;
            // shift is the bit offset of the slot inside its word; for example, index 11 gives
            // word 1 and shift 24.
            int shift = (index & 7) << 3;
            // low holds the slots from index to the end of the word, and the next line fills the
            // upper bytes from the following word. -(long) shift >> 63 zeroes that part when shift
            // is 0, because a Java shift by 64 leaves the value unchanged.
            long low = control[wordIndex] >>> shift;
            // the 8 control bytes starting at index, taken across two words
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying the tag by that constant repeats it in every byte, so the xor leaves a
            // zero byte wherever a slot's tag matches.
            long matches = hashTag * 72340172838076673L ^ group;
            // Sets the high bit of each zero byte in matches to mark candidates. Stray marks are
            // possible, and the key comparison rejects them.
            long hits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (hits != 0L) {
                    // Trailing zeros divided by 8 gives the byte of the lowest hit; for example,
                    // byte 2 with index 11 is slot 13.
                    slot = (Long.numberOfTrailingZeros(hits) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        // Clears the lowest hit so that the next candidate in the group is tried.
                        hits &= hits - 1L;
                        continue;
                    }
                } else {
                    // keep probing until the group contains an empty slot
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each round, so the start moves by 8, then 16, then
                        // 24, and so on.
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    // An empty slot in the group ends the search, so the key is absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey. A null return covers both a missing key and a key mapped
     * to null.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hashTag = spread & 0x7f;
        int mask = this.mask;
        int index = spread >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hashTag * 72340172838076673L ^ group;
            long hits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (hits != 0L) {
                    slot = (Long.numberOfTrailingZeros(hits) >> 3) + index & mask;
                    if (keys[slot] != key) {
                        hits &= hits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return values[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyHashMap)) {
            return false;
        }
        IntKeyHashMap other = (IntKeyHashMap) obj;
        // With equal sizes, finding each of this map's entries in other is enough to prove the
        // maps equal.
        if (other.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        // The scan covers words 0 through limit and leaves out the final word.
        int limit = control.length - 2;
        if (limit >= 0) {
            int ci = 0;
            while (true) {
                long bitmap = control[ci];
                // skip words in which no slot is full
                if ((~bitmap << 7 & bitmap & 0x8080808080808080L) != -9187201950435737472L) {
                    // n is 8 for words before limit and 7 for the word at limit, whose last byte
                    // is not scanned.
                    int n = 8 - (~(ci - limit) >>> 31);
                    for (int i = 0; i < n; i++) {
                        // A byte below 128 marks a full slot. Shifting by 8 afterwards brings the
                        // next slot's byte down.
                        if ((0xffL & bitmap) < 128L) {
                            int j = (ci << 3) + i;
                            int key = keys[j];
                            Object value = values[j];
                            // A null value matches only when other maps the key to null;
                            // containsKey tells that apart from an absent key.
                            if (value == null) {
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        bitmap >>= 8;
                    }
                    // A word scanned with n of 7 is the last one, so the walk ends there.
                    if (n != 8) {
                        return true;
                    }
                }
                if (ci == limit) {
                    return true;
                }
                ci++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int limit = control.length - 2;
        if (limit >= 0) {
            int ci = 0;
            int h = 0;
            while (true) {
                long bitmap = control[ci];
                if ((~bitmap << 7 & bitmap & 0x8080808080808080L) != -9187201950435737472L) {
                    int n = 8 - (~(ci - limit) >>> 31);
                    for (int i = 0; i < n; i++) {
                        if ((0xffL & bitmap) < 128L) {
                            int j = (ci << 3) + i;
                            int key = keys[j];
                            Object value = values[j];
                            int keyHash = Integer.hashCode(key);
                            // Each entry adds value hash xor key hash. Because addition ignores
                            // order, maps with equal entries get equal hashes whatever their slot
                            // layout.
                            h += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        bitmap >>= 8;
                    }
                    if (n != 8) {
                        return h;
                    }
                }
                if (ci == limit) {
                    return h;
                }
                ci++;
            }
        }
        // With fewer than two control words there is nothing to scan, so the hash is 0.
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int limit = control.length - 2;
        if (limit >= 0) {
            int ci = 0;
            int emitted = 0;
            while (true) {
                long bitmap = control[ci];
                if ((~bitmap << 7 & bitmap & 0x8080808080808080L) != -9187201950435737472L) {
                    int n = 8 - (~(ci - limit) >>> 31);
                    for (int i = 0; i < n; i++) {
                        if ((0xffL & bitmap) < 128L) {
                            int j = (ci << 3) + i;
                            int key = keys[j];
                            Object value = values[j];
                            sb.append(key);
                            sb.append("=");
                            // A value that is the map itself prints as (this) instead of
                            // recursing.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            emitted++;
                            // Comparing emitted with size puts separators only between entries;
                            // for example, size 2 gives {1=a, 2=b}.
                            if (emitted < size) {
                                sb.append(", ");
                            }
                        }
                        bitmap >>= 8;
                    }
                    if (n != 8) {
                        break;
                    }
                }
                if (ci == limit) {
                    break;
                }
                ci++;
            }
        }
        return sb.append('}').toString();
    }
}
