/*
 * Job handler that resumes the captured queue with Unit whatever the cause; returning false from
 * getOnCancelling means it runs at completion, not when cancelling starts.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.JobNode;

public final class ResumeOnCancel extends JobNode {
	public final TaskQueue continuation;

	public ResumeOnCancel(TaskQueue taskQueue) {
		this.continuation = taskQueue;
	}

	@Override
	public final boolean getOnCancelling() {
		return false;
	}

	@Override
	public final void invoke(Throwable th) {
		this.continuation.resumeWith(Unit.INSTANCE);
	}
}
