/*
 * Builds TrueType readers for byte blocks, unsigned 32-bit values, fixed-point numbers, int
 * arrays, strings and timestamps on top of abstract primitives that subclasses supply.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class TrueTypeStream implements Closeable {
    public abstract long length();

    public abstract long position();

    public abstract int read();

    public abstract int read(byte[] bArr, int i, int i2);

    public abstract int readInt();

    public abstract long readLong();

    public abstract short readShort();

    public abstract void seek(long j);

    public final byte[] readBytes(int i) {
        int i2;
        byte[] bArr = new byte[i];
        int i3 = 0;
        // read may return fewer bytes than asked, so the loop repeats until i bytes arrive or read
        // returns -1; a short result logs an unexpected end and yields null, which readString
        // passes on.
        while (i3 < i && (i2 = read(bArr, i3, i - i3)) != -1) {
            i3 += i2;
        }
        if (i3 == i) {
            return bArr;
        }
        Logger.unexpectedEnd("Unexpected end of TTF stream reached");
        return null;
    }

    public final long readUInt32() {
        long read = (long) read();
        long read2 = (long) read();
        long read3 = (long) read();
        long read4 = (long) read();
        // Bytes combine most significant first, so 0, 1, 0, 2 gives 65538; a negative fourth read
        // logs an unexpected end and yields 0.
        if (read4 < 0) {
            Logger.unexpectedEnd();
            return 0;
        }
        return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
    }

    public final float readFixed() {
        // The short gives the whole part and the following int divided by 65536 gives the
        // fraction, so 1 and 32768 give 1.5.
        return ((float) readShort()) + (((float) readInt()) / 65536.0f);
    }

    public final int[] readIntArray(int i) {
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = readInt();
        }
        return iArr;
    }

    public final String readString(int i, Charset charset) {
        byte[] readBytes = readBytes(i);
        if (readBytes == null) {
            return null;
        }
        return new String(readBytes, charset);
    }

    public final void readTimestamp() {
        long readLong = readLong();
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.set(1904, 0, 1, 0, 0, 0);
        // Field 14 is Calendar.MILLISECOND, zeroed so the base time has no leftover milliseconds;
        // the stored long is then added as seconds.
        instance.set(14, 0);
        instance.setTimeInMillis((readLong * 1000) + instance.getTimeInMillis());
    }
}
