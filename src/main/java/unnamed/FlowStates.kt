package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Compose's flow-to-state collection under the name its Kotlin callers use. */
object FlowStates {
    /** StateFlow.collectAsState: the flow's current value as Compose state, recomposing on change. */
    @Composable
    fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** The same, called outside a composable with the composer. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        @Suppress("UNCHECKED_CAST") (ComposeCalls.collectAsState(flow, composer) as State<Any?>)
}
