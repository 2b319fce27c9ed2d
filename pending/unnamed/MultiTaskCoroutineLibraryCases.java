package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * MultiTaskCoroutine's cases 0 and 11 (library internals, origin not pinned), which nothing in the app creates; they
 * wait here unbuilt. Case 0 is a suspend block that registers a captured Delayer (ClosingScope.kt reads that name as
 * ktor's ApplicationEnvironment) under HandlerKeys.DEFAULT (HandlerKeys holds ktor AttributeKeys) in a receiver's
 * handler registry: joining it takes a `handlers` registry that src's PageLoader (the app's own score fetcher, another
 * meaning) does not have, a missing DEFAULT attribute key and a Delayer type of its own; MultiTaskCoroutine's only
 * maker of kind 0 was its own create(). Case 11 is a suspend block over its own receiver scope that looks its coroutine context
 * up for a ContextElement, the kotlinx-coroutines context element copy, and hands it to a callback at once or awaits
 * it; joining it takes five missing types of that context plumbing (ElementScope, ElementRequest, ElementCallback
 * kind 25, ElementKey, ContextAccess) and a KEY that ContextElement does not have (its key is Key, a TickUnit).
 */
public final class MultiTaskCoroutineLibraryCases extends SuspendLambda2 implements Function2 {
    public final byte taskId;
    public final Object second;
    public Object first;

    public MultiTaskCoroutineLibraryCases(Object second, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.second = second;
    }

    public MultiTaskCoroutineLibraryCases(Object first, Object second, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte taskId = this.taskId;
        Object second = this.second;
        switch (taskId) {
            case 0:
                return new MultiTaskCoroutineLibraryCases((PageLoader) this.first, (Delayer) second, continuation, (byte) 0);
            case 11: {
                MultiTaskCoroutineLibraryCases coroutine = new MultiTaskCoroutineLibraryCases((ElementRequest) second, continuation, (byte) 11);
                coroutine.first = value;
                return coroutine;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        switch (taskId) {
            case 0: {
                ((MultiTaskCoroutineLibraryCases) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((MultiTaskCoroutineLibraryCases) create((ElementScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte taskId = this.taskId;
            switch (taskId) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ((PageLoader) this.first).handlers.register(HandlerKeys.DEFAULT, (Delayer) this.second);
                    return Unit.INSTANCE;
                case 11: {
                    ElementScope scope = (ElementScope) this.first;
                    ResultKt.throwOnFailure(result);
                    ElementRequest request = (ElementRequest) this.second;
                    ElementCallback callback = new ElementCallback((byte) 25, request);
                    ElementKey key = ContextElement.KEY;
                    ContextElement element = (ContextElement) ContextAccess.contextOf(scope).get(key.getKey());
                    if (element != null) {
                        callback.invoke(element);
                    } else {
                        ContextAccess.awaitElement(scope, key, callback);
                    }
                    return Unit.INSTANCE;
                }
            }
            throw new IllegalStateException();
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, passes through unwrapped to the coroutine
            // machinery.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
