package unnamed;

import androidx.emoji2.text.EmojiCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * emoji2's EmojiCompat.ListenerDispatcher: on the main thread, tells each queued init callback
 * that loading succeeded (state 1) or failed with the throwable.
 */
public final class PendingDispatch implements Runnable {
    public final List<Object> callbacks;
    public final int state;
    public final Throwable throwable;

    public PendingDispatch(Collection<?> callbacks, int state, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.state = state;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        int size = callbacks.size();
        if (state == 1) {
            for (int i = 0; i < size; i++) {
                ((EmojiCompat.InitCallback) callbacks.get(i)).onInitialized();
            }
        } else {
            for (int i = 0; i < size; i++) {
                ((EmojiCompat.InitCallback) callbacks.get(i)).onFailed(throwable);
            }
        }
    }
}
