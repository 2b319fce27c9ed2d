package unnamed;

/**
 * emoji2's EmojiCompat.CompatInternal19 state as its metadata callback reads it: the owning
 * EmojiCompat copy (client), the loaded repo (binding) and the emoji processor built from it
 * (session). No caller creates one.
 */
public final class ServiceConnectionState {
    public Object client;
    public Object binding;
    public Object session;

    public ServiceConnectionState(Object client) {
        this.client = client;
    }
}
