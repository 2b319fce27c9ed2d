package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** App-wide state flows the screens collect. */
public final class LifecycleKeys {
    /**
     * Whether a library refresh (a pull-to-refresh sync of the library and setlists) is running;
     * the library screen's pull-to-refresh indicator shows while it is true.
     */
    public static final MutableStateFlow e = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private LifecycleKeys() {
    }
}
