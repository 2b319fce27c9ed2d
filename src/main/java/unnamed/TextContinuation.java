/*
 * Continuation frame that keeps the controller, a name and a path across suspension; when resumed
 * it stores the result and calls AppHelpers.notifyFileChanged again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    public ViewerController owner;
    public String name;
    public String path;
    public Object result;
    public int label;

    public TextContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.notifyFileChanged(null, this);
    }
}
