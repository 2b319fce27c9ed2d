package unnamed;

/**
 * A queued prefetch as foundation's AndroidPrefetchScheduler keeps it (PriorityTask): priority 1 for
 * high-priority requests, 0 for the rest, and the handle to run. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached.
 */
public final class PrefetchRequest {
    public final int priority;
    public final PrefetchHandle handle;

    public PrefetchRequest(int priority, PrefetchHandle handle) {
        this.priority = priority;
        this.handle = handle;
    }
}
