/*
 * Holds one shared buffer pool, created once at class initialization.
 */
package unnamed;

public abstract class ChunkTags {
    public static final BufferPool POOL;

    static {
        POOL = new BufferPool((byte) 3);
    }
}
