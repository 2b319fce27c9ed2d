package unnamed;

/**
 * foundation's PrefetchScheduler as Typeface2.schedulePrefetch calls it: takes a prefetch handle to
 * run later. No caller in the app builds a PrefetchState, so the prefetch copy in Typeface2.schedulePrefetch is never reached.
 */
public interface PrefetchExecutor {
    void schedule(PrefetchHandle handle);
}
