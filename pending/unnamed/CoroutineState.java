/*
 * Continuation object for SearchFlows.observe: invokeSuspend stores the resumed value and calls
 * observe again with null, 0L and null for the other arguments, passing this object so observe can
 * pick up its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CoroutineState extends ContinuationImpl {
    public Function1 callback;
    public SearchResultProducer searchSelectedId;
    public TimesState times;
    public SearchResultProducer pendingSelectedId;
    public TouchExplorationStateProducer tts;
    public Object result;
    public int label;

    /**
     * The given continuation becomes the completion that ContinuationImpl resumes once this one
     * finishes.
     */
    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the result and sets the sign bit of label, then re-enters SearchFlows.observe
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SearchFlows.observe(null, 0L, null, this);
    }
}
