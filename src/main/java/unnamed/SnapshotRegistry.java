package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The apply observers of the snapshot system as the shrunk runtime code reads them: h is the list
 * of observers (replaced, never edited in place, under lock c). The runtime's own snapshot system
 * does the applying: one observer registered with it hands every applied change set to each
 * observer in h.
 */
public final class SnapshotRegistry {
    /** The read observer that does nothing, passed when the global snapshot is advanced. */
    public static final Function1 a = new Function1() {
        @Override
        public Object invoke(Object ignored) {
            return Unit.INSTANCE;
        }
    };
    public static final Object c = new Object();
    public static List h = Collections.emptyList();

    static {
        Snapshot.Companion.registerApplyObserver(new Function2<Set<? extends Object>, Snapshot, Unit>() {
            @Override
            public Unit invoke(Set<? extends Object> changed, Snapshot snapshot) {
                List observers;
                synchronized (c) {
                    observers = h;
                }
                for (Object observer : observers) {
                    ((Function2) observer).invoke(changed, snapshot);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private SnapshotRegistry() {
    }

    /**
     * advanceGlobalSnapshot: changes made in the global snapshot are applied (and their observers
     * told) before block runs.
     */
    public static Object b(Function1 block) {
        Snapshot.Companion.sendApplyNotifications();
        return block.invoke(null);
    }
}
