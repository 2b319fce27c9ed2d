/*
 * Keeps two static TaggedHolder slots; getCache returns the NodeStack held in cacheB, first
 * creating and storing an empty one when the holder yields null, and wrap puts a ChannelSource
 * inside a new DerivedStateImpl with a null second argument.
 */
package unnamed;

public abstract class ResourceCaches
{
    public static final TaggedHolder cacheA = new TaggedHolder((byte)29);
    public static final TaggedHolder cacheB = new TaggedHolder((byte)29);
    
    public static final NodeStack getCache() {
        final TaggedHolder tagHolder = cacheB;
        NodeStack nodeStack2;
        final NodeStack nodeStack = (NodeStack)(nodeStack2 = (NodeStack)tagHolder.getValueOrDefault());
        if (nodeStack == null) {
            nodeStack2 = new NodeStack(new NodeEntry[0]);
            tagHolder.setValue(nodeStack2);
        }
        return nodeStack2;
    }
    
    public static final DerivedStateImpl wrap(final ChannelSource channelSource) {
        return new DerivedStateImpl(channelSource, null);
    }
}
