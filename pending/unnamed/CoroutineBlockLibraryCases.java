package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * CoroutineBlock's case 0 (compose foundation copy: CoreTextFieldKt$TextFieldCursorHandle$2$1$1, the cursor handle's
 * pointerInput block that launches detectDownAndDragGesturesWithObserver and the handle's tap job UNDISPATCHED), which
 * nothing in the app creates; it waits here unbuilt because joining it takes the foundation text field's internal
 * gesture classes as app copies: ScrollState (PointerInputScope), Monitor (TextDragObserver), ActionJob (the tap job,
 * a merged class of its own) and a FetchJob that is a suspend lambda over them (src FetchJob.kt reads its arguments
 * as PointerInputScope/PageSelectionState with no continuation): 3 missing classes and a retyped first-commit file.
 */
public final class CoroutineBlockLibraryCases extends SuspendLambda2 implements Function2 {

    public final byte kind;

    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public Object scope;

    public CoroutineBlockLibraryCases(ScrollState scrollState, Monitor monitor, LayoutConfig layoutConfig, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 0;
        this.arg0 = scrollState;
        this.arg1 = monitor;
        this.arg2 = layoutConfig;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        byte b = this.kind;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (b) {
            case 0:
                CoroutineBlockLibraryCases coroutineBlock = new CoroutineBlockLibraryCases((ScrollState) first, (Monitor) second, (LayoutConfig) third, continuation);
                coroutineBlock.scope = scope;
                return coroutineBlock;
        }
        throw new IllegalStateException();
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScopeOwner = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (b) {
            case 0:
                CoroutineBlockLibraryCases coroutineBlock = (CoroutineBlockLibraryCases) create(coroutineScopeOwner, continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutineBlock.invokeSuspend(unit2);
                return unit2;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScopeOwner = (CoroutineScope) this.scope;
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                ScrollState scrollState = (ScrollState) first;
                FetchJob fetchJob = new FetchJob(scrollState, (Monitor) second, null, (byte) 0);
                // Both jobs start UNDISPATCHED, so each runs up to its first suspension before
                // launch returns, fetch job first.
                BuildersKt2.launch(coroutineScopeOwner, null, coroutineStart, fetchJob, 1);
                BuildersKt2.launch(coroutineScopeOwner, null, coroutineStart, new ActionJob(scrollState, (LayoutConfig) third, null, (byte) 14), 1);
                return unit;
        }
        throw new IllegalStateException();
    }
}
