package unnamed;

import android.view.View;
import java.util.PriorityQueue;

/**
 * foundation's AndroidPrefetchScheduler as Typeface2.schedulePrefetch fills it: the queued requests
 * (higher priority first), whether a run is already posted, and the view it posts itself to.
 * No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached, so only what its lines use is here: running the queue is
 * left to a concrete scheduler, and none exists in the app.
 */
public abstract class ViewPrefetchExecutor implements PrefetchExecutor, Runnable {
    public final View view;
    public final PriorityQueue<PrefetchRequest> requests = new PriorityQueue<>(11, (a, b) -> Integer.compare(b.priority, a.priority));
    public boolean isScheduled;

    protected ViewPrefetchExecutor(View view) {
        this.view = view;
    }
}
