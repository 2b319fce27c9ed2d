/*
 * A two-argument suspend lambda that calls source.invoke() once and finishes with Unit. Both
 * classId values, 0 and 1, run the same steps. invoke makes a fresh copy through create and runs
 * it at once with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends SuspendLambda2 implements Function2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend; create turns any value other than 0
     * into 1.
     */
    public final byte classId;
    public final ChannelSource source;

    public SuspendAction(ChannelSource source, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.source = source;
    }

    /**
     * Ignores its first argument; the copy shares source and gets the new continuation.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte by = this.classId;
        ChannelSource channelSource = this.source;
        switch (by) {
            case 0:
                return new SuspendAction(channelSource, continuation, (byte) 0);
            default:
                return new SuspendAction(channelSource, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.classId;
        Unit unit = Unit.INSTANCE;
        // The cast only checks the scope's type, since create does not use it.
        CoroutineScopeOwner scope = (CoroutineScopeOwner) object;
        Continuation continuation = (Continuation) object2;
        switch (by) {
            case 0: {
                ((SuspendAction) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SuspendAction) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte by = this.classId;
        Unit unit = Unit.INSTANCE;
        ChannelSource channelSource = this.source;
        switch (by) {
            case 0: {
                // Rethrows if the resume result carries a failure; nothing after it suspends.
                ResultKt.throwOnFailure(object);
                channelSource.invoke();
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(object);
                channelSource.invoke();
                return unit;
            }
        }
    }
}
