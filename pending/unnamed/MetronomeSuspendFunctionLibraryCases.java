package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * MetronomeSuspendFunction's case 0 (compose foundation copy: LongPressTextDragObserverKt's
 * detectDownAndDragGesturesWithObserver$2, which launches the pre-drag and drag detectors of a TextDragObserver
 * UNDISPATCHED), which nothing in the app creates; it waits here unbuilt because joining it takes the foundation text
 * field's internal gesture classes as app copies: ScrollState (PointerInputScope), Monitor (TextDragObserver) and a
 * FetchJob that is a suspend lambda over them (src FetchJob.kt reads its arguments as PointerInputScope/
 * PageSelectionState with no continuation). Its only caller would be CoroutineBlockLibraryCases' FetchJob kind 0.
 */
public final class MetronomeSuspendFunctionLibraryCases extends SuspendLambda2 implements Function2 {

    public final byte stateId;

    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public MetronomeSuspendFunctionLibraryCases(ScrollState screen, Monitor monitor, Continuation completion) {
        super(2, completion);
        stateId = 0;
        firstArg = screen;
        secondArg = monitor;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return switch (stateId) {
            case 0 -> {
                MetronomeSuspendFunctionLibraryCases f = new MetronomeSuspendFunctionLibraryCases((ScrollState) firstArg, (Monitor) secondArg, completion);
                // Only body 0 takes the coroutine scope as its receiver; the others carry a fixed
                // receiver.
                f.receiver = value;
                yield f;
            }
            default -> throw new IllegalStateException();
        };
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte stateId = this.stateId;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope o = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation c = (Continuation) completion;
        return switch (stateId) {
            case 0 -> {
                // Body 0 returns the result of its last launch; the others always return Unit.
                yield ((MetronomeSuspendFunctionLibraryCases) create(o, c)).invokeSuspend(unit);
            }
            default -> throw new IllegalStateException();
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        return switch (stateId) {
            case 0 -> {
                ResultKt.throwOnFailure(value);
                kotlinx.coroutines.CoroutineScope receiver = (kotlinx.coroutines.CoroutineScope) this.receiver;
                // Undispatched start runs each job at once on the current thread until its first
                // suspension.
                kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                BuildersKt2.launch(receiver, null, start, new FetchJob((ScrollState) firstArg, (Monitor) secondArg, null, (byte) 1), 1);
                yield BuildersKt2.launch(receiver, null, start, new FetchJob((ScrollState) firstArg, (Monitor) secondArg, null, (byte) 2), 1);
            }
            default -> throw new IllegalStateException();
        };
    }
}
