package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * A dispatcher over an executor (kotlinx.coroutines' ExecutorCoroutineDispatcherImpl as RunnableTask
 * sees it): a delayed resume it schedules runs a RunnableTask that resumes the waiting TaskQueue
 * on this dispatcher without dispatching again.
 */
public abstract class TaskItem extends ExecutorCoroutineDispatcher {
}
