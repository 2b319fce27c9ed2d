package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas (scope, continuation) picked by $id$, launched on the collaboration server's
 * scope. Case 9: send a ready text (the clock pong) to one performer's session.
 */
public final class SendTask extends SuspendLambda2 implements Function2 {
    public final byte $id$;
    public final ClientSession session;
    public final String payload;
    public int label;

    public SendTask(ClientSession session, String payload, Continuation completion, byte id) {
        super(2, completion);
        this.$id$ = id;
        this.session = session;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendTask(this.session, this.payload, completion, this.$id$);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SendTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.$id$ != 9) {
            throw new IllegalStateException("SendTask: no case " + this.$id$);
        }
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                Object sent = this.session.send(this.payload, this);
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
