package unnamed;

/**
 * emoji2's EmojiCompat.MetadataRepoLoaderCallback under the names the app's copy uses: told once
 * the emoji metadata repo is loaded, or why loading failed.
 */
public abstract class MetadataLoaderCallback {
    public abstract void onSuccess(ServiceBinding binding);

    public abstract void onFailure(Throwable error);
}
