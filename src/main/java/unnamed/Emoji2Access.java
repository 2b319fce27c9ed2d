package unnamed;

import static unnamed.ReflectionAccess.*;

import android.os.Handler;
import androidx.emoji2.text.EmojiCompat;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * The non-public members of emoji2 that the inlined library bodies in ColorStandards and InitTask
 * use: EmojiCompat's init lock, load state, init callbacks and main handler (read by
 * EmojiCompat.registerInitCallback), and Config.getMetadataRepoLoader (protected, called by
 * EmojiCompatInitializer's background loader). Each is the library's own member, reached by
 * reflection.
 */
public final class Emoji2Access {

    private static final Field INIT_LOCK = field(EmojiCompat.class, "mInitLock");
    private static final Field INIT_CALLBACKS = field(EmojiCompat.class, "mInitCallbacks");
    private static final Field LOAD_STATE = field(EmojiCompat.class, "mLoadState");
    private static final Field MAIN_HANDLER = field(EmojiCompat.class, "mMainHandler");
    private static final Method METADATA_REPO_LOADER = method(EmojiCompat.Config.class, "getMetadataRepoLoader");

    private Emoji2Access() {
    }

    public static ReadWriteLock initLock(EmojiCompat emojiCompat) {
        return (ReadWriteLock) get(INIT_LOCK, emojiCompat);
    }

    public static Set initCallbacks(EmojiCompat emojiCompat) {
        return (Set) get(INIT_CALLBACKS, emojiCompat);
    }

    /** The raw mLoadState; unlike getLoadState() it takes no lock, for callers that hold it. */
    public static int loadState(EmojiCompat emojiCompat) {
        return (int) get(LOAD_STATE, emojiCompat);
    }

    public static Handler mainHandler(EmojiCompat emojiCompat) {
        return (Handler) get(MAIN_HANDLER, emojiCompat);
    }

    public static EmojiCompat.MetadataRepoLoader metadataRepoLoader(EmojiCompat.Config config) {
        try {
            return (EmojiCompat.MetadataRepoLoader) METADATA_REPO_LOADER.invoke(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
