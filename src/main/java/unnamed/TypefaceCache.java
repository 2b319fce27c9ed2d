package unnamed;

/**
 * The cache of resolved typefaces (ui-text's TypefaceRequestCache): r is an LruMap of up to 16
 * results by request, guarded by the lock q.
 */
public final class TypefaceCache {
    public final Object q = new Object();
    public final Object r = new LruMap(16);
}
