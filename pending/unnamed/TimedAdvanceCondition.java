package unnamed;

/**
 * Completion check that advances a timed runner: each unfinished poll refreshes the runner, moves
 * the cursor's time forward and tries one step.
 */
public final class TimedAdvanceCondition implements CompletionCheck {
    public final Object target;
    public final Object cursor;

    public TimedAdvanceCondition(Object target, Object cursor) {
        this.target = target;
        this.cursor = cursor;
    }

    @Override
    public boolean isFinished() {
        TimedRunner target = (TimedRunner) this.target;
        TimeCursor cursor = (TimeCursor) this.cursor;
        // The flag latches: after it becomes true, later calls return at once without refreshing
        // or advancing.
        boolean finished = target.finished;
        if (!finished) {
            target.refresh();
            // The cursor keeps the advanced time, so each poll starts from the previous one.
            long time = cursor.time = TimeCursor.advance(target.timeSource, cursor.time);
            // finished once the runner can no longer step to the advanced time
            return target.finished = !target.step(target.state, cursor.offset + time);
        }
        return finished;
    }
}
