package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas (scope, continuation) picked by $id$, launched on the collaboration server's
 * scope. Cases 1 and 2: send a reply object to one performer's session as its compact JSON text
 * (1 the heartbeat reply, 2 the connect reply).
 */
public final class SuspendingSender extends SuspendLambda2 implements Function2 {
    public final byte $id$;
    public final ClientSession session;
    public final Object message;
    public int label;

    public SuspendingSender(ClientSession session, Object message, Continuation completion, byte id) {
        super(2, completion);
        this.$id$ = id;
        this.session = session;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendingSender(this.session, this.message, completion, this.$id$);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SuspendingSender) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$id$) {
            case 1:
            case 2:
                return sendReply(result);
            default:
                throw new IllegalStateException("SuspendingSender: no case " + this.$id$);
        }
    }

    private Object sendReply(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                Object sent = this.session.send(((JsonBuilder) this.message).toString(), this);
                if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
