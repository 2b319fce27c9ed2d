package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The library screen's sync actions on its SetlistSyncRepository, launched in the screen's scope.
 * Kind 0 is the setlist header's sync button: a sync the user asked for, which reports its result
 * (or that everything is up to date). Kind 1 is the list's pull-to-refresh: a forced sync that only
 * speaks up when something changed, with LifecycleKeys.e set while it runs so the refresh
 * indicator shows.
 */
public final class SetlistAction implements Thunk {
    public final CoroutineScope scope;
    public final SetlistSyncRepository repository;
    public final byte kind;

    public SetlistAction(CoroutineScope scope, SetlistSyncRepository repository, byte kind) {
        this.scope = scope;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final SetlistSyncRepository repository = this.repository;
        final boolean refresh = this.kind == 1;
        Function2 block = new Function2() {
            @Override
            public Object invoke(Object coroutineScope, Object continuation) {
                return repository.syncSetlists(refresh, false, (Continuation) continuation);
            }
        };
        if (refresh) {
            LifecycleKeys.e.setValue(Boolean.TRUE);
        }
        Job job = BuildersKt2.launch(this.scope, null, null, block, 3);
        if (refresh) {
            job.invokeOnCompletion(cause -> {
                LifecycleKeys.e.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
