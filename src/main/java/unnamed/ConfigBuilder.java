package unnamed;

/**
 * Configuration objects of the app's ktor client plugin copies, one class picked by kind. Kind 13 is
 * HttpSend's Config (AnnouncementUtils kind 14 hands it to the setup block); its only setting,
 * maxSendCount, was folded into the sender as 20 when the app was shrunk, so it holds nothing.
 */
public final class ConfigBuilder {
    public final byte kind;

    public ConfigBuilder(byte kind) {
        this.kind = kind;
    }
}
