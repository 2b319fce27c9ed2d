package unnamed;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnables of the emoji background loader, picked by kind. Kind 1 is EmojiCompatInitializer's
 * BackgroundDefaultLoader.doLoad, run on the loader's one-thread executor: it finds the
 * downloadable emoji font config for the loader's context (ColorStandards kind 27, target the
 * application context), loads its metadata on the executor and hands the result to callback; the
 * executor is shut down once the result is in.
 */
public final class InitTask implements Runnable {
    public final ColorStandards loader;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public InitTask(ColorStandards loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor,
            byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                doLoad();
                return;
            default:
                throw new IllegalStateException("InitTask kind " + this.kind + " has no body");
        }
    }

    private void doLoad() {
        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = this.callback;
        ThreadPoolExecutor executor = this.executor;
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) this.loader.target);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            Emoji2Access.metadataRepoLoader(config).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        loaderCallback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        loaderCallback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            loaderCallback.onFailed(t);
            executor.shutdown();
        }
    }
}
