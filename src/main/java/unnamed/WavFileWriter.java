/*
 * Either replays a TimedSource as an endless periodic signal or writes mono 16-bit PCM to a WAV
 * file, depending on which constructor built it. Playback folds each offset into one period
 * through adjustOffset and boundary. Writing truncates the file, reserves a 44-byte header and
 * appends 2048-sample blocks; finish must come last, because it rewinds, fills the header from the
 * sample count and closes the handle.
 */
package unnamed;

import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.concurrent.locks.ReentrantLock;

public final class WavFileWriter implements SeekableSink {
    /**
     * Holds a TimedSource in playback mode and a RandomAccessHandle in writing mode; each method
     * casts it to its own mode's type.
     */
    public final Object file;
    public long sampleCount = 0;
    /**
     * Period length in playback mode; in writing mode, the offset of the next write, starting at
     * 0.
     */
    public long pos;
    public Serializable buf;

    public WavFileWriter(TimedSource source, SeekMode mode) {
        this.file = source;
        this.buf = mode;
        int delay = source.getDelay();
        // The period is (duration + delay) × 1,000,000, so a duration of 3 with a delay of 1 gives
        // 4,000,000.
        pos = (source.getDuration() + delay) * 1000000L;
        sampleCount = 0L;
    }

    public WavFileWriter(PathFile file) {
        try {
            buf = new byte[8192];
            PathFile parent = file.parent();
            if (parent != null)
                parent.mkdirs();
            okio.Path path = file.toPath();
            this.file = new RandomAccessHandle(true, new RandomAccessFile(path.toFile(), "rw"));
            ReentrantLock lock = ((RandomAccessHandle) this.file).lock;
            lock.lock();
            try {
                if (((RandomAccessHandle) this.file).closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                lock.unlock();
            }
            // Resize the file to zero length.
            synchronized (this.file) {
                long size = ((RandomAccessHandle) this.file).size();
                long growth = 0L - size;
                if (growth > 0L) {
                    int count = (int) growth;
                    ((RandomAccessHandle) this.file).writeAt(size, count, new byte[count]);
                } else {
                    ((RandomAccessHandle) this.file).randomAccessFile.setLength(0L);
                }
            }
            // Reserve room for the 44-byte header written by finish().
            write(new byte[44], 44);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long duration(te aFrame, te bFrame, te cFrame) {
        return Long.MAX_VALUE;
    }

    public long adjustOffset(long sampleOffset) {
        if (sampleOffset + sampleCount <= 0) {
            return 0;
        }
        long time = sampleOffset + sampleCount;
        // Counts completed periods, so pos must be nonzero. With pos 1000, time 2500 gives 2
        // (even) and returns 500. Time 1500 gives 1 (odd) and, unless the mode is Restart, mirrors
        // to 2000 - 1500 = 500.
        long byteOffset = time / pos;
        if ((SeekMode) buf == SeekMode.Restart || byteOffset % 2 == 0) {
            return time - byteOffset * pos;
        } else {
            return (byteOffset + 1) * pos - time;
        }
    }

    @Override
    public te valueAt(long l, te aFrame, te bFrame, te cFrame) {
        // cFrame and bFrame are passed to boundary in swapped order, and boundary hands them back
        // to the source unswapped.
        return ((TimedSource) file).valueAt(adjustOffset(l), aFrame, bFrame, boundary(l, aFrame, cFrame, bFrame));
    }

    public te boundary(long sampleOffset, te a, te b, te c) {
        long time = sampleCount + sampleOffset;
        // Beyond the first period, the source's value at the period end replaces the last frame;
        // otherwise b is returned unchanged.
        if (time > pos) {
            return ((TimedSource) file).valueAt(pos - sampleCount, a, c, b);
        }
        return b;
    }

    @Override
    public te velocityAt(long l, te aFrame, te bFrame, te cFrame) {
        return ((TimedSource) file).velocityAt(adjustOffset(l), aFrame, bFrame, boundary(l, aFrame, cFrame, bFrame));
    }

    public static final byte[] shortBytes(int value) {
        // The high byte is always zero, so only values 0 to 255 encode as given; every caller here
        // passes 1, 2 or 16.
        return new byte[] { (byte) (value & 0xFF), 0 };
    }

    /**
     * Lowest byte first, as WAV expects: 44100 (0xAC44) becomes 44 AC 00 00.
     */
    public static final byte[] intBytes(long value) {
        return new byte[] {
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }

    public void write(byte[] b, int count) {
        RandomAccessHandle handle = (RandomAccessHandle) file;
        long offset = pos;
        if (handle.readWrite) {
            ReentrantLock lock = handle.lock;
            lock.lock();
            try {
                if (handle.closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                lock.unlock();
            }
            // Writes at the current offset and then advances it, so consecutive calls append back
            // to back.
            handle.writeAt(offset, count, b);
            pos += count;
            return;
        }
        ErrorUtils.fail("file handle is read-only");
    }

    // Writes one block of 2048 samples as 16-bit little-endian PCM.
    public void writeSamples(short[] samples) {
        // Each 2048-sample block needs 4096 bytes, and samples must hold at least 2048 values.
        if (((byte[]) buf).length < 4096)
            buf = new byte[4096];
        byte[] bytes = (byte[]) buf;
        for (int i = 0; i < 2048; i++) {
            // Low byte first, so the sample 0x1234 is stored as 0x34, 0x12.
            bytes[i * 2] = (byte) (samples[i] & 0xFF);
            bytes[i * 2 + 1] = (byte) ((samples[i] >> 8) & 0xFF);
        }
        write(bytes, 4096);
        sampleCount += 2048;
    }

    public void finish() {
        long dataSize = sampleCount * 2;
        // The RIFF size leaves out its own 8-byte tag and length field, giving 36 plus the data
        // size; one 2048-sample block gives 4096 + 36 = 4132.
        long fileSize = dataSize + 36;

        // Rewinds so that the header overwrites the 44 zero bytes reserved by the constructor.
        pos = 0;

        byte[] riff = StringUtils.encode("RIFF");
        write(riff, riff.length);
        write(intBytes(fileSize), 4);
        byte[] wave = StringUtils.encode("WAVE");
        write(wave, wave.length);

        byte[] fmt = StringUtils.encode("fmt ");
        write(fmt, fmt.length);
        write(intBytes(16), 4);
        write(shortBytes(1), 2);
        write(shortBytes(1), 2);
        write(intBytes(44100), 4);
        // 44100 samples/s × 1 channel × 2 bytes = 88200 bytes per second.
        write(intBytes(88200), 4);
        write(shortBytes(2), 2);
        write(shortBytes(16), 2);

        byte[] data = StringUtils.encode("data");
        write(data, data.length);
        write(intBytes(dataSize), 4);

        ((RandomAccessHandle) file).close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so checked exceptions pass through unwrapped;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
