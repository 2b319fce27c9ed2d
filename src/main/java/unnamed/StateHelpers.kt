package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** Compose's state helpers under the names their Kotlin callers use. */
object StateHelpers {
    /** rememberUpdatedState: a state that always holds the latest value given. */
    @Composable
    fun <T> rememberUpdated(value: T): State<T> = rememberUpdatedState(value)
}
