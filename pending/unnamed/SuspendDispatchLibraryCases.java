package unnamed;

import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * SuspendDispatch's cases 2, 8 and 10, which nothing in the app creates (SuspendDispatch's only maker outside its own
 * create() is SwitchLambda kind 4). Case 10 is a compose foundation copy (AbstractClickableNode$onPointerEvent$1 or
 * $2, the hover enter/exit launch `coroutineScope.launch { emitHoverEnter() }` / `{ emitHoverExit() }`; which of the
 * two is not pinned - they are the only served suspend lambdas whose body is one static call on the one captured
 * value); it waits here unbuilt because joining it reaches the node's private hover emitters (emitHoverEnter/
 * emitHoverExit, reachable only through synthetic accessors) and the app has no copy of the node. Cases 2 (a page
 * cache's copy-then-ensure of a download's file: PageCache, AnimationUtils.getCacheDir, PendingDownload.file) and 8
 * (`ButtonLayout.create(result.data)` over a PageResult) wait here because their types are in no file of the first
 * commit and nothing creates these kinds (src's PendingDownload and PageResult are other things of the same names).
 */
public final class SuspendDispatchLibraryCases extends SuspendLambda2 implements Function2 {
    public final byte classId;
    public final Object target;

    public SuspendDispatchLibraryCases(Object target, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        byte by = this.classId;
        Object target = this.target;
        switch (by) {
            case 2:
                return new SuspendDispatchLibraryCases((PendingDownload) target, continuation, (byte) 2);
            case 8:
                return new SuspendDispatchLibraryCases((PageResult) target, continuation, (byte) 8);
            case 10:
                return new SuspendDispatchLibraryCases((Processor) target, continuation, (byte) 10);
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (by) {
            case 2:
                return ((SuspendDispatchLibraryCases) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
            case 8:
                return ((SuspendDispatchLibraryCases) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
            case 10: {
                ((SuspendDispatchLibraryCases) this.create((CoroutineScopeOwner) object, (Continuation) object2)).invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            byte by = this.classId;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (by) {
                case 2: {
                    ResultKt.throwOnFailure(object);
                    LinkedHashMap entries = PageCache.entries;
                    PathFile cacheDir = AnimationUtils.getCacheDir();
                    PathFile file = ((PendingDownload) target).file;
                    // The file is copied into the cache directory before ensure checks it there.
                    PageCache.copyTo(cacheDir, file, 6);
                    return PageCache.ensure(AnimationUtils.getCacheDir(), file, 2);
                }
                case 8:
                    ResultKt.throwOnFailure(object);
                    return ButtonLayout.create(((PageResult) target).data);
                case 10:
                    ResultKt.throwOnFailure(object);
                    Processor.process((Processor) target);
                    return unit;
            }
            throw new IllegalStateException();
        } catch (Throwable thrown) {
            // Checked exceptions from the bodies pass through unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code does.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
