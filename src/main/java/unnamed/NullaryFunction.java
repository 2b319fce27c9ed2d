package unnamed;

/**
 * A callback without arguments (kotlin's Function0, through ChannelSource's run/get names), as
 * the settings screen's refresh reference and the player's dismiss action are typed.
 */
public interface NullaryFunction extends ChannelSource {
}
