package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ReferenceHolder {
    /**
     * current starts as null, and each holder gets its own Mutex (the state of Compose's MutatorMutex).
     */
    public final AtomicReference current = new AtomicReference(null);
    public final Mutex listeners = MutexKt.Mutex(false);
}
