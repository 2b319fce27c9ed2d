package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The pair search's found-host handler (CoroutineBlock kind 2 hands it, kind 18, to the discovery through TaskDispatcher
 * 24): each MAIN screen found goes into the dialog's results and its code into the listed items, as PairSearchEffect's
 * handler does. The request is the search the handler belongs to; the handler reads nothing from it.
 */
public final class StateRunnable implements Function1 {
    public final SnapshotStateList results;
    public final PairRequestHandle request;
    public final MutableState items;
    public final byte kind;

    public StateRunnable(SnapshotStateList results, PairRequestHandle request, MutableState items, byte kind) {
        this.results = results;
        this.request = request;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object found) {
        HostInfo host = (HostInfo) found;
        this.results.add(host);
        this.items.setValue(CollectionsKt.plus((Collection) this.items.getValue(), host.code));
        return Unit.INSTANCE;
    }
}
