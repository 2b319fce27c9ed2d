/*
 * Two-argument callback over two ChannelSource values; its first argument must be a ComposeContext
 * and its second an Integer. Mode 0 passes both sources and the composer to PairedContent.combine
 * with key ComposeFlags.keyOf(1). Any other mode passes them to SelectionUpdater.update with
 * keyOf(7). Both paths return UnitValue.INSTANCE.
 */
package unnamed;

public final class PairedCallback implements TwoArgFunction {
    @Override
    public Object invoke(Object realOwner, Object changed) {
        switch (mode) {
            case 0: {
                ComposeContext composer = (ComposeContext) realOwner;
                ((Integer) changed).intValue();

                int key = ComposeFlags.keyOf(1);
                PairedContent.combine(first, second, composer, key);
                return UnitValue.INSTANCE;
            }
            default:
        }

        ComposeContext composer = (ComposeContext) realOwner;
        ((Integer) changed).intValue();

        int key = ComposeFlags.keyOf(7);
        SelectionUpdater.update(first, second, composer, key);
        return UnitValue.INSTANCE;
    }

    private final byte mode;
    private final ChannelSource first;
    private final ChannelSource second;

    public PairedCallback(ChannelSource first, ChannelSource second, int arg, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
