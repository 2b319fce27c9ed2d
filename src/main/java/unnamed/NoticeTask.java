package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that shows a settings refusal on the message line (SettingsActionHandler, kind 2:
 * a refused wake word): the message resolved with its arguments and shown for the short time,
 * through LaunchRequestBlock, which does the work.
 */
public final class NoticeTask implements Function2 {
    public final WakeWordError error;
    public final Continuation completion;
    public final int kind;

    public NoticeTask(WakeWordError error, Continuation completion, int kind) {
        this.error = error;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new LaunchRequestBlock(this.error.message, this.error.args.toArray(), false, this.completion).invoke(scope, continuation);
    }
}
