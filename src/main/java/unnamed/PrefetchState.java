package unnamed;

import androidx.compose.runtime.State;

/**
 * A lazy list's prefetch side as foundation's LazyListState keeps it and Typeface2.schedulePrefetch
 * reads it: the last layout info (read without observation), the prefetch handle provider, and
 * whether requests run in high-priority mode. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached; this
 * holds just what its lines read.
 */
public final class PrefetchState {
    public final State<Object> layoutInfo;
    public final PrefetchProvider handleProvider;
    public final boolean highPriority;

    public PrefetchState(State<Object> layoutInfo, PrefetchProvider handleProvider, boolean highPriority) {
        this.layoutInfo = layoutInfo;
        this.handleProvider = handleProvider;
        this.highPriority = highPriority;
    }
}
