package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchMetrics;
import androidx.compose.ui.unit.Constraints;

/**
 * One scheduled prefetch of a lazy list item (foundation's PrefetchHandleProvider.HandleAndRequestImpl)
 * as Typeface2.schedulePrefetch builds it: the provider, item index, metrics, the callback run once
 * the item is premeasured, and the constraints to premeasure with. Cancelling or marking it urgent
 * records that for the executor. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached.
 */
public final class PrefetchHandle implements LazyLayoutPrefetchState.PrefetchHandle {
    public final PrefetchContext context;
    public final int index;
    public final PrefetchMetrics session;
    public final PrefetchCallback callback;
    public Constraints constraints;
    public boolean isCanceled;
    public boolean isUrgent;

    public PrefetchHandle(PrefetchContext context, int index, PrefetchMetrics session, PrefetchCallback callback) {
        this.context = context;
        this.index = index;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        isCanceled = true;
    }

    @Override
    public void markAsUrgent() {
        isUrgent = true;
    }
}
