/*
 * Builds one Scheduler from the provider's outcome at construction and returns that same Scheduler
 * on every getOutcome call.
 */
package unnamed;

public abstract class SchedulerDelegate implements OutcomeProvider {
    public final Scheduler scheduler;


    public SchedulerDelegate(OutcomeProvider baseScheduler) {
        if (baseScheduler != null) {
            this.scheduler = new Scheduler(baseScheduler.getOutcome());
            return;
        }
        // A null provider throws NullPointerException.
        throw null;
    }

    @Override
    public final Outcome getOutcome() {
        return this.scheduler;
    }
}
