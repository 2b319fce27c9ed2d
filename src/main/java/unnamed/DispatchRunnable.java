package unnamed;

import androidx.emoji2.text.EmojiCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * emoji2's EmojiCompat.ListenerDispatcher: posted to the main handler, it tells each init callback
 * the load result, onInitialized for state 1 (succeeded) and onFailed with the throwable for any
 * other state.
 */
public final class DispatchRunnable implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable throwable;

    public DispatchRunnable(Collection callbacks, int loadState, Throwable throwable) {
        if (callbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.callbacks = new ArrayList(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        int size = this.callbacks.size();
        if (this.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            for (int i = 0; i < size; i++) {
                ((EmojiCompat.InitCallback) this.callbacks.get(i)).onInitialized();
            }
        } else {
            for (int i = 0; i < size; i++) {
                ((EmojiCompat.InitCallback) this.callbacks.get(i)).onFailed(this.throwable);
            }
        }
    }
}
