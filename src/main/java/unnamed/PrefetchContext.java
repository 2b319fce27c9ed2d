package unnamed;

/**
 * foundation's PrefetchHandleProvider as Typeface2.schedulePrefetch reads it: the executor that
 * runs prefetch handles. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached; this holds just what its lines read.
 */
public final class PrefetchContext {
    public final Object executor;

    public PrefetchContext(Object executor) {
        this.executor = executor;
    }
}
