/*
 * Keeps entries in three parallel arrays (elements, weights, flags) indexed together, with size
 * counting the live slots. Removal finds an entry and closes the gap in all three arrays at once,
 * so index i refers to the same item in each.
 */
package unnamed;

public final class ElementBuffer {
    public final ObjectSet addedItems = new ObjectSet();
    public BufferEntry[] elements = new BufferEntry[32];
    public final ObjectSet removedItems = new ObjectSet();
    public byte[] flags = new byte[32];
    public int size;
    public float[] weights = new float[32];

    public ElementBuffer() {
        ObjectSet emptySet = ObjectSets.empty;
    }

    public final void remove(BufferEntry entry) {
        // A negative index means the entry is absent, and the buffer is left unchanged.
        int v0 = ResourceLists.indexOf(entry, this.elements);
        if (v0 >= 0) {
            BufferEntry[] elements = this.elements;
            int i = v0 + 1;
            // Worked example: with size 3 and the entry at 0, slots 1..2 move down to 0..1 and
            // slot 2 is cleared. Size then becomes 2.
            ResourceLists.copyObjects(elements, elements, v0, i, this.size);
            BufferEntry[] shifted = this.elements;
            int size = this.size;
            // Clears the now-duplicated last object slot so the buffer keeps no reference to it.
            shifted[size - 1] = null;
            float[] weights = this.weights;
            ResourceLists.copyFloats(weights, weights, v0, i, size);
            byte[] flags = this.flags;
            ResourceLists.copyBytes(v0, i, this.size, flags, flags);
            this.size--;
        }
    }
}
