package unnamed;

import kotlinx.coroutines.Deferred;

/** One running shared task and how many callers still wait for it; the last to leave cancels it. */
public final class SharedTask {

    public final Deferred<Object> deferred;

    public int users;

    public SharedTask(Deferred<Object> deferred) {
        this.deferred = deferred;
    }
}
