/*
 * Holds the process-wide default channel buffer size, which is read once when the class
 * initializes.
 */
package unnamed;

public final class ChannelDefaults {

    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER = (int) Helpers.getLongProperty(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer");
}
