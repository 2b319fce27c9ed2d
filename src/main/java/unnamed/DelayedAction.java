package unnamed;

import io.ktor.network.sockets.BoundDatagramSocket;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The suspend lambda conductor discovery waits on under its timeout (kind 0): the next datagram
 * received on the socket the job keeps in its holder.
 */
public final class DelayedAction extends SuspendLambda2 implements Function2 {
    public final DiscoveryHolder holder;
    public final int kind;
    public int label;

    public DelayedAction(DiscoveryHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedAction(this.holder, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 1 resumes with the datagram the receive suspended for.
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        // Either the datagram at once or COROUTINE_SUSPENDED until one arrives.
        return ((BoundDatagramSocket) this.holder.value).receive(this);
    }
}
