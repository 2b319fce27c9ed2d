package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Library helpers as the merged Kotlin files call them. */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** androidx.tracing's beginSection. */
    public static void beginTraceSection(String label) {
        androidx.tracing.Trace.beginSection(label);
    }

    /** A supervisor job with no parent (kotlinx.coroutines' SupervisorJob()). */
    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
