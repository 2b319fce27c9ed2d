package unnamed;

/**
 * A kotlin Function0 whose value is read through produce(); invoke(), as kotlin and Compose call
 * it, hands to produce().
 */
public interface Producer extends ChannelSource {

    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
