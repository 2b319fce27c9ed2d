package unnamed;

/**
 * A kotlin Function0 whose value is read through get() (see Listener): invoke(), as kotlin and
 * Compose call it, hands to get().
 */
public interface Provider2 extends ChannelSource {

    @Override
    default Object invoke() {
        return get();
    }
}
