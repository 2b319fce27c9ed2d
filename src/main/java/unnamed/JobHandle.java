package unnamed;

/**
 * A handle naming the job it belongs to (kotlinx's JobNode.job).
 */
public interface JobHandle {
    CoroutineBase getJob();
}
