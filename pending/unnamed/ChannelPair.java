package unnamed;

/**
 * Holds two separate channel ends created together.
 */
public final class ChannelPair {
    public final ChannelEnd first = new ChannelEnd();
    public final ChannelEnd second = new ChannelEnd();
}
