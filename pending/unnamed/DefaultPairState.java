/*
 * Supplies a default StateSnapshot built from byte 2, an empty list and false, whatever the flag
 * passed.
 */
package unnamed;

public final class DefaultPairState extends PairStateBase
{


    @Override
    public final StateSnapshot defaultState(final boolean b) {
        return new StateSnapshot((byte)2, EmptyListKt.EMPTY, false);
    }


    public DefaultPairState(final StateHost host, final ChannelSource channelSource) {
        super(host, channelSource);
    }
}
