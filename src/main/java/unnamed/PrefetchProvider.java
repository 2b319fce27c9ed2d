package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchMetrics;

/**
 * foundation's LazyLayoutPrefetchState as Typeface2.schedulePrefetch reads it: the handle provider
 * (null until the lazy layout is attached) and the prefetch metrics. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached;
 * this holds just what its lines read.
 */
public final class PrefetchProvider {
    public PrefetchContext context;
    public final PrefetchMetrics session;

    public PrefetchProvider(PrefetchMetrics session) {
        this.session = session;
    }
}
