package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The library screen's list loader: the LaunchedEffect block keyed on the refresh count and the
 * sort key (pdf_viewer_prefs sort_by, "name" or "time"), as ComposeHelpers makes it. It is
 * SuspendBlock's kind 1 over the same captures: the setlist state is refreshed first (the sign-in
 * and both setlist lists), the library folder is scanned off the main thread (recursing into the
 * synced folders while signed in), sorted by the key and handed to [items], and then each item's
 * layout is analysed.
 */
class SortLoader(
    private val repository: SetlistSyncRepository,
    private val sortKey: MutableState<*>,
    private val items: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        SuspendBlock(repository, sortKey as MutableState<Any?>, items as MutableState<Any?>).invoke(scope)
}
