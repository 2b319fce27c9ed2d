package unnamed;

import android.os.Handler;
import androidx.emoji2.text.EmojiCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * emoji2's EmojiCompat as the app's copy of its internals reads it: the span factory (config),
 * glyph checker (listener), init lock, load state (0 loading, 1 loaded, 2 failed), queued init
 * callbacks (pending) and main-thread handler. {@link #get()} is the served EmojiCompat.get(), as
 * in AppUtils2. No caller creates one.
 */
public final class BreakSearch {
    public final EmojiCompat.SpanFactory config;
    public final GlyphChecker listener;
    public final Object lock;
    public volatile int state;
    public final Collection<Object> pending;
    public final Handler handler;

    public BreakSearch(EmojiCompat.SpanFactory config, GlyphChecker listener, ReadWriteLock lock, Collection<Object> pending, Handler handler) {
        this.config = config;
        this.listener = listener;
        this.lock = lock;
        this.pending = pending;
        this.handler = handler;
    }

    /** The shared EmojiCompat; throws when it is not configured yet. */
    public static EmojiCompat get() {
        return EmojiCompat.get();
    }

    /** EmojiCompat.onMetadataLoadFailed: state 2, then the queued callbacks are told on the main thread. */
    public void fail(Throwable error) {
        ArrayList<Object> callbacks = new ArrayList<>();
        ((ReadWriteLock) lock).writeLock().lock();
        try {
            state = 2;
            callbacks.addAll(pending);
            pending.clear();
        } finally {
            ((ReadWriteLock) lock).writeLock().unlock();
        }
        handler.post(new PendingDispatch(callbacks, state, error));
    }
}
