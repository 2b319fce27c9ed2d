/*
 * Runs at most one shared background job at a time: callers that arrive while the stored job is
 * active await that same job instead of starting another. Running flag and count are exposed as
 * read-only state flows. Jobs start on a scope combining its own job with the default scheduler.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.singletonjob.BackgroundTask;

public final class SingletonJobHolder {
   public static final CoroutineScope scope = ScopeFactory.create(ComposeHelpers.plusElement(JobFactory.create(), DefaultScheduler.instance));
   public static SuspendingJob job;
   public static final Object lock = new Object();
   public static final MutableStateFlow isRunningState = MathUtils.stateFlowOf(Boolean.FALSE);
   public static final StateFlow isRunning = StateFlowConverter.readOnly(isRunningState);
   public static final MutableStateFlow countState = MathUtils.stateFlowOf(0);
   public static final StateFlow count = StateFlowConverter.readOnly(countState);

   public static Object launchOnce(ContinuationImpl block) {
      BackgroundTask continuation = new BackgroundTask(1, null);
      SuspendingJob job;
      // Checking and replacing the job under one lock keeps two concurrent callers from starting
      // two jobs.
      synchronized (lock) {
         SuspendingJob current = SingletonJobHolder.job;
         // A job that is no longer active counts as absent, so a fresh one is started.
         if (current != null && !current.isActive()) {
            current = null;
         }

         SuspendingJob j;
         if (current != null) {
            j = current;
         } else {
            MutableStateFlow running = isRunningState;
            // Mark the flag as running before the new job is started.
            running.setValue(Boolean.TRUE);
            j = BuildersKt2.startAsync(scope, null, new ResumableTask(continuation, null, (byte)15), 3);
            SingletonJobHolder.job = j;
         }

         job = j;
      }

      // The wait happens outside the lock, so other callers aren't blocked while the job runs.
      return job.await(block);
   }
}
