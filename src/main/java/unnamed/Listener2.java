package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/** Compose functions the library screen calls, under the names its calls use. */
public final class Listener2 {
    private Listener2() {
    }

    /**
     * material3 PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment,
     * indicator, content). A null state, alignment or indicator takes material3's default.
     */
    public static void d(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed) {
        int defaults = (state == null ? 0x8 : 0) | (contentAlignment == null ? 0x10 : 0) | (indicator == null ? 0x20 : 0);
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content,
                composer, changed, defaults);
    }

    /** flow.collectAsState(): the flow's current value as Compose state. */
    public static State k(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
