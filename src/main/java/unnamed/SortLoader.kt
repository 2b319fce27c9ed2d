package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The library screen's list loader: the LaunchedEffect block keyed on the refresh count and the
 * sort key (pdf_viewer_prefs sort_by, "name" or "time"). It scans the library folder off the main
 * thread (LibrarySyncCoroutine keeps pdf_files in step), recursing into the synced folders while
 * the setlist sync is signed in, sorts the items by the key and hands the list to [items], which
 * the screen shows; then each item's layout is analysed (the measures the metronome plays and
 * highlights).
 */
class SortLoader(
    private val repository: SetlistSyncRepository,
    private val sortKey: MutableState<String>,
    private val items: MutableState<List<LibraryItem>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recursive = repository.syncing.value
        val loaded = withContext(Dispatchers.IO) { LibrarySyncCoroutine(recursive).invoke(this) }
        items.value = sort(loaded, sortKey.value)
        // Then, one at a time, each item with a pdf_files record gets its layout analysis
        // (ResumableTask kind 10, as SuspendBlock's kind 1 runs it: score_measures and
        // score_staves stored once per file), and its analysed copy replaces it in the list.
        for (item in loaded.filter { it.visible }) {
            val updated = withContext(Dispatchers.Default) { RefreshTask(item, null, 10).invoke(this) } as LibraryItem?
            if (updated != null) {
                items.value = items.value?.map { if (it.path == updated.path) updated else it }
            }
        }
    }

    companion object {
        /** "time" puts the newest file first; any other key orders by name, digit runs by value. */
        @JvmStatic
        fun sort(items: List<LibraryItem>, key: String): List<LibraryItem> =
            if (key == "time") {
                items.sortedByDescending { it.lastModified }
            } else {
                items.sortedWith { a, b -> NaturalOrderComparator.compareVersions(a.name, b.name) }
            }
    }
}
