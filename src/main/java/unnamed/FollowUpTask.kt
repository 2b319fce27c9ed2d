package unnamed

/** Work run once a job it waits for has finished (SuspendStateMachine.jobWaitStep). */
typealias FollowUpTask = Runnable
