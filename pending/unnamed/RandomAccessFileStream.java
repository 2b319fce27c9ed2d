/*
 * Makes a file readable through the SeekableInputStream contract. Position, seek and the reads go
 * to a RandomAccessFileImpl opened in the constructor, and the length comes from the File itself.
 * The constructor and the short and long reads pass any throwable on unchanged through rethrow.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class RandomAccessFileStream extends SeekableInputStream {

    public File file = null;
    public RandomAccessFileImpl randomAccessFile = null;

    @Override
    public final long position() {
        return randomAccessFile.getFilePointer();
    }

    @Override
    public final long length() {
        return file.length();
    }

    @Override
    public final void close() throws IOException {
        // The null check turns a second close into a no-op, and clearing the field drops the
        // closed handle.
        if (randomAccessFile != null) {
            randomAccessFile.close();
            randomAccessFile = null;
        }
    }

    @Override
    public final short readShort() {
        try {
            return randomAccessFile.readShort();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int readUnsignedShort() {
        try {
            return randomAccessFile.readUnsignedShort();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void seek(long j) {
        randomAccessFile.seek(j);
    }

    @Override
    public final long readLong() {
        try {
            return randomAccessFile.readLong();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        return randomAccessFile.read(bArr, i, i2);
    }

    @Override
    public final int read() {
        return randomAccessFile.read();
    }

    public RandomAccessFileStream(File file) {
        try {
            this.randomAccessFile = new RandomAccessFileImpl(file);
            this.file = file;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, propagates
     * as it is. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
