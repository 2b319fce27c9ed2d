package unnamed;

/**
 * A coroutine's link to its parent coroutine (kotlinx's ChildHandleNode as the copies read it).
 */
public final class JobRef implements JobHandle, StateValue {
    private final CoroutineBase job;

    public JobRef(CoroutineBase job) {
        this.job = job;
    }

    @Override
    public CoroutineBase getJob() {
        return job;
    }
}
