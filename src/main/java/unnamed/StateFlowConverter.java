package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Merged helpers: kotlinx flow's asStateFlow and stateIn, Compose's current composite key hash,
 * and the empty stack trace that lightweight cancellation exceptions carry.
 */
public final class StateFlowConverter {
    /** The stack trace set on exceptions that skip filling one in. */
    public static final StackTraceElement[] c = new StackTraceElement[0];

    private StateFlowConverter() {
    }

    public static StateFlow readOnly(MutableStateFlow state) {
        return FlowKt.asStateFlow(state);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static int currentKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
    /** The number with the given count of decimals, as Kotlin's "%.nf".format(value). */
    public static String format(double value, int decimals) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }
}
