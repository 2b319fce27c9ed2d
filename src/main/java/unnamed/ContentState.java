package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A recomposer's run state as its effect job sees it: lock guards the rest, job is the running
 * effect job, stateHolder the current WorkerState, pending the work continuation waiting to
 * resume, and error the cause it closed with.
 */
public final class ContentState {
   public final Object lock = new Object();
   public JobControl job;
   public final AtomicReference<WorkerState> stateHolder = new AtomicReference<>(WorkerState.Inactive);
   public Object pending;
   public Throwable error;
}
