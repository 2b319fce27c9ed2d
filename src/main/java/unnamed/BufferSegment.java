package unnamed;

import kotlinx.io.Buffer;
import kotlinx.io.unsafe.UnsafeBufferOperations;

/**
 * A read view of a kotlinx-io buffer's head segment: its backing array and the readable range
 * pos..limit, taken through the library's UnsafeBufferOperations (the segment's own fields are
 * internal to kotlinx-io). The view is valid until the buffer is next changed.
 */
public final class BufferSegment {
    public final byte[] data;
    public final int pos;
    public final int limit;

    public BufferSegment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }

    /** Readable bytes in this segment. */
    public final int remaining() {
        return this.limit - this.pos;
    }

    /** The buffer's head segment, or null when the buffer holds no bytes (then it has no segment). */
    public static BufferSegment head(Buffer buffer) {
        if (buffer.exhausted()) {
            return null;
        }
        final BufferSegment[] head = new BufferSegment[1];
        // Reads nothing (returns 0 consumed bytes): only records where the head's bytes are.
        UnsafeBufferOperations.INSTANCE.readFromHead(buffer, (bytes, start, end) -> {
            head[0] = new BufferSegment(bytes, start, end);
            return 0;
        });
        return head[0];
    }
}
