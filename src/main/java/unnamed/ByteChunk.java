package unnamed;

/**
 * protobuf's ByteString as the rope balancer in Typeface2 sees it: a chunk of bytes that knows its
 * size, its depth in a concatenation tree (0 for a flat chunk) and whether it is balanced.
 */
public abstract class ByteChunk {
    public abstract int size();

    public abstract boolean isBalanced();

    public int treeDepth() {
        return 0;
    }
}
