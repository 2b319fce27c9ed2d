package unnamed;

import io.ktor.server.engine.ApplicationEngine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * ktor's blocking engine start (CIOApplicationEngine.start's `runBlocking { startSuspend(wait) }`)
 * as the server start (SuspendDispatch case 1) runs it: kind 0 starts the engine without waiting
 * and gives the engine back.
 */
public final class LoadTask extends SuspendLambda2 implements Function2 {
    public final ApplicationEngine engine;
    public final byte kind;
    public int label;

    public LoadTask(ApplicationEngine engine, Continuation completion, byte kind) {
        super(2, completion);
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadTask(this.engine, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            throw new IllegalStateException("LoadTask: no case " + this.kind);
        }
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                // Either the started engine or COROUTINE_SUSPENDED; both go back as they are.
                return this.engine.startSuspend(false, this);
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
