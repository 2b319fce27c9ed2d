package unnamed;

import android.os.Handler;
import androidx.emoji2.text.EmojiCompat;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * emoji2's EmojiCompat singleton as ColorStandards.requestSingleton reads it (its
 * registerInitCallback inlined): the init lock, the load state, the pending init callbacks and the
 * main handler, all EmojiCompat's own (see Emoji2Access). state is re-read from EmojiCompat each
 * time the write lock is taken, so under the lock it is the state EmojiCompat holds.
 */
public final class IntentDispatcher {
    public final EmojiCompat emojiCompat;
    /** EmojiCompat's mInitLock; taking its write lock refreshes state. */
    public final Object lock;
    public final Set callbacks;
    public final Handler handler;
    public byte state;

    private IntentDispatcher(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
        this.lock = new StateLock(Emoji2Access.initLock(emojiCompat));
        this.callbacks = Emoji2Access.initCallbacks(emojiCompat);
        this.handler = Emoji2Access.mainHandler(emojiCompat);
        this.state = (byte) Emoji2Access.loadState(emojiCompat);
    }

    /** EmojiCompat.get(): throws IllegalStateException while EmojiCompat is not initialized. */
    public static IntentDispatcher getInstance() {
        return new IntentDispatcher(EmojiCompat.get());
    }

    public int getLoadState() {
        return this.emojiCompat.getLoadState();
    }

    /** mInitLock, with the write lock's lock() followed by a fresh read of the load state. */
    private final class StateLock implements ReadWriteLock {
        private final ReadWriteLock initLock;
        private final Lock writeLock;

        StateLock(ReadWriteLock initLock) {
            this.initLock = initLock;
            Lock real = initLock.writeLock();
            this.writeLock = new Lock() {
                @Override
                public void lock() {
                    real.lock();
                    state = (byte) Emoji2Access.loadState(emojiCompat);
                }

                @Override
                public void lockInterruptibly() throws InterruptedException {
                    real.lockInterruptibly();
                    state = (byte) Emoji2Access.loadState(emojiCompat);
                }

                @Override
                public boolean tryLock() {
                    boolean locked = real.tryLock();
                    if (locked) {
                        state = (byte) Emoji2Access.loadState(emojiCompat);
                    }
                    return locked;
                }

                @Override
                public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
                    boolean locked = real.tryLock(time, unit);
                    if (locked) {
                        state = (byte) Emoji2Access.loadState(emojiCompat);
                    }
                    return locked;
                }

                @Override
                public void unlock() {
                    real.unlock();
                }

                @Override
                public Condition newCondition() {
                    return real.newCondition();
                }
            };
        }

        @Override
        public Lock readLock() {
            return this.initLock.readLock();
        }

        @Override
        public Lock writeLock() {
            return this.writeLock;
        }
    }
}
