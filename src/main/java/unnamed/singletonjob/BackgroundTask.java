package unnamed.singletonjob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.SuspendLambda2;

/**
 * The suspend block SingletonJobHolder.launchOnce runs as its shared job (ResumableTask kind 15
 * invokes it and hands its result to every waiter). The first commit names it BackgroundTask, a
 * name it also gives the settings task in package unnamed, so it lives here and
 * SingletonJobHolder imports it. The first commit does not contain its body (and nothing calls
 * launchOnce), so running it fails with that message instead of doing something invented.
 */
public final class BackgroundTask extends SuspendLambda2 implements Function1 {
    public BackgroundTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new BackgroundTask(1, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((BackgroundTask) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("SingletonJobHolder's shared block has no body in the first commit");
    }
}
