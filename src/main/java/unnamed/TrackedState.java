package unnamed;
import androidx.compose.runtime.MutableState;

/**
 * finishedTime starts at Long.MIN_VALUE as the not-finished marker, and the running flag starts
 * true.
 */
public final class TrackedState {
    public final Source source;
    public final Object target;
    public final long duration;
    public final ChannelSource onEnd;
    public final MutableState valueState;
    public Job3 job;
    public long lastFrameTime;
    public long finishedTime;
    public final MutableState runningState;
    /**
     * The velocity vector under the name the animation callbacks read (TaskRunner case 19,
     * SuspendLambdaTask case 2 convert it with the type converter): the same vector object as job.
     * Java reads it as a field, so whoever replaces job must set this field too.
     */
    public Job3 current;

    public TrackedState(Object obj, Source source, Job3 job3, long j, Object obj2, long j2, ChannelSource onEnd) {
        this.source = source;
        this.target = obj2;
        this.duration = j2;
        this.onEnd = onEnd;
        this.valueState = AppUtils2.createState(obj);
        // The job is stored through ObjectUtils.copy, not as passed.
        this.job = ObjectUtils.copy(job3);
        this.current = this.job;
        this.lastFrameTime = j;
        this.finishedTime = Long.MIN_VALUE;
        this.runningState = AppUtils2.createState(Boolean.TRUE);
    }
}
