/*
 * Addresses bytes by a long position, where the block is position >> 9 and the offset within it is
 * position & 511. ensureCapacity adds blocks and sets size, and readFrom fills them from a stream.
 * get and readAt read the bytes back and return -1 at or past size.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Byte buffer made of 512-byte blocks that grows as data is appended. */
public final class GrowableBuffer {
    public final ArrayList blocks = new ArrayList();
    public int flags = 0;
    public long size;

    public final int get(long j) {
        if (j >= this.size) {
            return -1;
        }
        return ((byte[]) this.blocks.get((int) (j >> 9)))[(int) (j & 511)] & 255;
    }

    public final int readAt(byte[] bArr, int i, int i2, long j) {
        if (i2 > bArr.length - i || i2 < 0 || i < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (i2 == 0) {
            return 0;
        }
        long j3 = this.size;
        if (j >= j3) {
            return -1;
        }
        // The copy stops at the end of the current block, so a caller wanting more must call
        // again; for example, position 500 with 100 requested returns 12.
        int available = i2 + j > j3 ? (int) (j3 - j) : i2;
        byte[] bArr2 = (byte[]) this.blocks.get((int) (j >> 9));
        int i3 = (int) (j & 511);
        int min = Math.min(available, 512 - i3);
        System.arraycopy(bArr2, i3, bArr, i, min);
        return min;
    }

    public final int readFrom(InputStream inputStream, int i) throws IOException {
        if (i <= 0) {
            return 0;
        }
        long j2 = this.size;
        // size is raised to cover all i bytes before any read, and at end of stream it is lowered
        // by the count left unread.
        ensureCapacity(i + j2 - 1L);
        int i2 = (int) (j2 >> 9);
        int i3 = (int) (j2 & 511);
        int i4 = 0;
        while (i > 0) {
            byte[] bArr = (byte[]) this.blocks.get(i2);
            int min = Math.min(512 - i3, i);
            i -= min;
            i4 += min;
            while (min > 0) {
                int read = inputStream.read(bArr, i3, min);
                if (read < 0) {
                    // i + min is the total left unread; for example, reading 600 from size 0 with
                    // the stream ending after 100 lowers size by 500 to 100 and returns 100.
                    this.size -= (long) (i + min);
                    return i4 - min;
                }
                min -= read;
                i3 += read;
            }
            i2++;
            i3 = 0;
        }
        return i4;
    }

    public final void ensureCapacity(long j) {
        ArrayList arrayList = this.blocks;
        // missing counts the blocks needed to address j; for example, j = 599 with no blocks adds
        // 2, and size becomes 600.
        int missing = (int) (j >> 9) - arrayList.size() + 1;
        for (int i = 0; i < missing; i++) {
            arrayList.add(new byte[512]);
        }
        this.size = j + 1L;
    }
}
