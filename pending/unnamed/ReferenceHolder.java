package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

public final class ReferenceHolder {
    /**
     * current starts as null, and each holder gets its own Job.
     */
    public final AtomicReference current = new AtomicReference(null);
    public final Job listeners = new Job();
}
