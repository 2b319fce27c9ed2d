package unnamed;

import kotlinx.coroutines.CompletableJob;

/**
 * kotlinx's CompletableJob, for the job copy that completes through completeUnit.
 */
public interface CompletableMarker extends CompletableJob {
    boolean completeUnit();

    @Override
    default boolean complete() {
        return completeUnit();
    }
}
