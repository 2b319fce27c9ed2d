package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The launch body a pair listener starts when its connection fails (onError): shows the error
 * text on the message line, for the longer time. Kind 0 is the partner's relay, kind 1 the
 * follower's handler; both show the text the same way.
 */
public final class MembershipRequestCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String message;
    public final byte kind;

    /** completion (null) is the suspend-lambda constructor's and is not kept. */
    public MembershipRequestCoroutine(String message, Continuation<? super Unit> completion, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MessageBar.setMessage(this.message, true);
        return Unit.INSTANCE;
    }
}
