package unnamed;

/**
 * What LazyListState's prefetch passes as the premeasured-item callback, as far as
 * Typeface2.schedulePrefetch builds it: the item index and the layout info it was scheduled from.
 * No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached.
 */
public final class PrefetchCallback {
    public final int index;
    public final PrefetchLayoutInfo layoutInfo;

    public PrefetchCallback(int index, PrefetchLayoutInfo layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }
}
