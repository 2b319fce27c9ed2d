package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * kotlinx.coroutines' supervisor job (SupervisorJobImpl) under the shrunk name the ktor copies use:
 * a job whose children fail on their own, since a child's failure is never passed up to it.
 */
public class tq4 extends JobImpl {
    public tq4(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
