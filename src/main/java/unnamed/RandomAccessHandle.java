package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An open file read and written at given offsets (okio's file handle over a RandomAccessFile, as
 * WavFileWriter sees it): readWrite says whether writes are allowed, closed (guarded by lock)
 * whether it was closed. I/O errors pass through unchanged, as in Kotlin.
 */
public final class RandomAccessHandle {
    public final boolean readWrite;
    public final RandomAccessFile randomAccessFile;
    public final ReentrantLock lock = new ReentrantLock();
    public boolean closed;

    public RandomAccessHandle(boolean readWrite, RandomAccessFile randomAccessFile) {
        this.readWrite = readWrite;
        this.randomAccessFile = randomAccessFile;
    }

    /** The file's length in bytes. */
    public final long size() {
        try {
            return this.randomAccessFile.length();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes the first count bytes of bytes at offset. */
    public final void writeAt(long offset, int count, byte[] bytes) {
        try {
            this.randomAccessFile.seek(offset);
            this.randomAccessFile.write(bytes, 0, count);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Closes the file; later closes do nothing. */
    public final void close() {
        this.lock.lock();
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
        } finally {
            this.lock.unlock();
        }
        try {
            this.randomAccessFile.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
