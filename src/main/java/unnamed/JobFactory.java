package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx's SupervisorJob() factory: a parent job whose children fail without cancelling it. */
public final class JobFactory {
    private JobFactory() {
    }

    /** SupervisorJob() with no parent, as MainScope() and the app's own scopes make it. */
    public static CompletableJob create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
