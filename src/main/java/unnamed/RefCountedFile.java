/*
 * Shares one RandomAccessFile among sections: openSection raises a reference count under the
 * ReentrantLock, and close marks the file closed and closes the underlying file only if that count
 * is zero at that moment. The lock guards closed and refCount, while file operations synchronize
 * on the object and always run after the lock is released. Checked IOExceptions escape unwrapped
 * through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public final boolean readOnly;
    public final ReentrantLock lock;
    public int refCount;
    public boolean closed;
    public final RandomAccessFile file;

    public final synchronized void writeAt(long pos, int length, byte[] data) {
        try {
            // seek and write share one synchronized block, so another thread's seek cannot move
            // the file pointer between them.
            this.file.seek(pos);
            this.file.write(data, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final FileSection openSection(long offset) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // A closed file refuses new sections, so the count cannot grow after close has read
            // it.
            if (this.closed) {
                throw (new IllegalStateException("closed"));
            }

            ++this.refCount;
        } finally {
            lock.unlock();
        }

        return new FileSection(this, offset);
    }

    @Override
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();

            int count;
            try {
                if (this.closed) {
                    // A second close returns without effect.
                    return;
                }

                this.closed = true;
                count = this.refCount;
            } finally {
                lock.unlock();
            }

            // With sections still counted, the file stays open here.
            if (count != 0) {
                return;
            }

            synchronized(this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long size() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();

            try {
                if (this.closed) {
                    throw (new IllegalStateException("closed"));
                }
            } finally {
                lock.unlock();
            }

            synchronized(this) {
                return this.file.length();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RefCountedFile(boolean readOnly, RandomAccessFile file) {
        this.readOnly = readOnly;
        this.lock = new ReentrantLock();
        this.file = file;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
