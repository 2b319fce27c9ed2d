/*
 * Runs four small coroutine bodies, selected by a byte variant, each taking one argument and
 * returning without ever suspending. invoke calls create to make a fresh copy holding the argument
 * in L$0, then runs invokeSuspend on that copy with Unit, so the instance receiving invoke is not
 * changed. The bodies do one of four things: wrap a Ktor response for download progress, test a
 * worker state, test a sharing command, or read a response's status and Location header.
 */
package unnamed;

import io.ktor.client.content.ProgressListener;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.statement.HttpResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

public final class SuspendLambdaImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the single argument between create and invokeSuspend; it is set only on the copies
     * that create makes.
     */
    public Object L$0;
    public final byte variant;

    public SuspendLambdaImpl(int arity, Continuation continuation, byte b) {
        super(arity, continuation);
        this.variant = b;
    }


    @Override
    public final Continuation create(Object obj, Continuation completion) {

        byte b = this.variant;
        if (b == 0) {
            // Every branch builds the same kind of copy, with arity always 2 whatever this
            // instance was built with.
            SuspendLambdaImpl copy = new SuspendLambdaImpl(2, completion, b);
            copy.L$0 = obj;
            return copy;
        } else if (b == 1) {
            SuspendLambdaImpl copy = new SuspendLambdaImpl(2, completion, b);
            copy.L$0 = obj;
            return copy;
        } else if (b == 2) {
            SuspendLambdaImpl copy = new SuspendLambdaImpl(2, completion, b);
            copy.L$0 = obj;
            return copy;
        } else {
            SuspendLambdaImpl copy = new SuspendLambdaImpl(2, completion, b);
            copy.L$0 = obj;
            return copy;
        }
    }


    @Override
    public final Object invoke(Object p1, Object p2) {

        final byte b = this.variant;
        final Unit unit = Unit.INSTANCE;
        if (b == 0) {
            // Returns what invokeSuspend produced: the response wrapped for progress, or null.
            SuspendLambdaImpl suspendLambda2 = ((SuspendLambdaImpl) this.create((HttpResponse) p1, (Continuation) p2));
            return suspendLambda2.invokeSuspend(unit);
        } else if (b == 1) {
            return ((SuspendLambdaImpl) this.create((WorkerState) p1, (Continuation) p2)).invokeSuspend(unit);
        } else if (b == 2) {
            return ((SuspendLambdaImpl) this.create((SharingCommand) p1, (Continuation) p2)).invokeSuspend(unit);
        } else {
            return ((SuspendLambdaImpl) this.create((HttpResponse) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        byte b = this.variant;
        boolean state;

        if (b == 0) {
            HttpResponse httpCall = (HttpResponse) this.L$0;

            // Rethrows if the result carries a failure. On the run started by invoke the result is
            // Unit, so execution continues.
            ResultKt.throwOnFailure(result);
            // Only requests that carry a download listener attribute are wrapped, and any other
            // request yields null.
            if (httpCall.getCall().getRequest().getAttributes().getOrNull(ProgressAttributes.DownloadProgressListenerAttributeKey) != null) {
                return BodyProgressKt.withObservableDownload(httpCall, (ProgressListener) httpCall.getCall().getRequest().getAttributes().getOrNull(ProgressAttributes.DownloadProgressListenerAttributeKey));
            }
            return null;
        } else if (b == 1) {


            ResultKt.throwOnFailure(result);

            // Boxed to a Boolean that is true only for the ShutDown state, compared by identity.
            state = this.L$0 == WorkerState.ShutDown;
            return state;
        } else if (b == 2) {
            SharingCommand _state = (SharingCommand) this.L$0;

            ResultKt.throwOnFailure(result);

            // True for every command except START, so STOP gives true.
            state = _state != SharingCommand.START;
            return state;
        } else {
            HttpResponse $this$foldRequest = (HttpResponse) this.L$0;

            ResultKt.throwOnFailure(result);
            int statusCode = $this$foldRequest.getStatus().getValue();
            // The Location header may be absent, so the second value of the Pair may be null;
            // the status is always present.
            String redirectLocation = $this$foldRequest.getHeaders().get("Location");
            // The status code is boxed to become the first value of the Pair.
            Integer status = statusCode;
            return new Pair(status, redirectLocation);
        }
    }
}
