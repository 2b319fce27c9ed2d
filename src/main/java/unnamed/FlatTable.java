package unnamed;

import java.nio.ByteBuffer;

/**
 * One FlatBuffers table of the emoji metadata (emoji2's flatbuffer Table, whose repackaged jar is
 * not on the class path): {@link #buffer} holds the data and {@link #position} the table's start.
 */
public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * Offset of a field from the table start, read from the table's vtable; 0 when the table is
     * too old to have the field.
     */
    public int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}
