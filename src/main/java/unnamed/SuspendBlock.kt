/*
 * Runs one of three coroutine jobs, picked by the selector byte given at construction, and reads
 * each job's inputs from the generic captured fields. Selector 1 syncs a setlist repository,
 * fetches and sorts items on the IO dispatcher, publishes them, then refreshes visible items one
 * by one. Selector 2 applies a page source to a viewer: it reports name changes, warns about
 * page-count mismatches and moves to the right page and offset. Any other selector checks a
 * string, resets state when the check fails, then publishes the filter's load result.
 */
package unnamed
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.Continuation
import unnamed.Side as PageSide
import unnamed.PlayController as FilterOptions
import unnamed.LibraryItem as PageRange
import unnamed.MetronomeNotice as ResourceEntry2

class SuspendBlock private constructor(
    private var switchIndex: Byte,
    private var capturedA: Any?,
    private var capturedB: Any?,
    private var capturedC: Any?,
    private var capturedD: Any?,
    private var capturedE: Any?,
    private var capturedF: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Selector 1: the repository goes to capturedB, sr (read as the sort-mode string) to capturedD
     * and sr1 (the list that receives results) to capturedE.
     */
    constructor(gc: SetlistSyncRepository, sr: MutableState<Any?>, sr1: MutableState<Any?>) :
        this(1, null, gc, null, sr, sr1, null)

    /**
     * Places o to o4 in capturedA to capturedE and uses b as the selector; completion is not
     * stored.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, completion: Continuation<*>?, b: Byte) :
        this(b, o, o1, o2, o3, o4, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchIndex.toInt()) {
            1 -> {
                val gc = capturedB as SetlistSyncRepository
                val sr = capturedE as MutableState<Any?>
                gc.sync()
                val booleanValue = gc.syncing.value as Boolean
                val fetched = withContext(Dispatchers.IO, SetlistFetchTask(booleanValue, null)) as List<PageRange>
                val value = (capturedD as MutableState<Any?>).value as String
                // A mode of "time" gives descending natural order, any other mode ascending.
                sr.value = if (value == "time")
                    fetched.sortedWith(NaturalOrderComparator.ALPHANUMERIC_DESC)
                else
                    fetched.sortedWith(NaturalOrderComparator.ALPHANUMERIC_ASC)
                // Iterates a snapshot taken after sorting; a null state yields no refreshes.
                val items = sr.value as List<PageRange>? ?: emptyList<PageRange>()
                items.filter { it.visible }.forEach {
                    val updated = withContext(Dispatchers.Default, RefreshTask(it, null, 10)) as PageRange?
                    if (updated != null) {
                        // Re-reads the state on each update so earlier replacements survive; the
                        // entry with the matching id is swapped, and a null state stays null.
                        sr.value = (sr.value as List<PageRange>?)?.map { entry ->
                            if (entry.id == updated.id) updated else entry
                        }
                    }
                }
            }
            2 -> {
                val key = capturedE as String
                val wa = capturedB as ProcessorState
                val pageSource = capturedA as PageSource
                val pageCount = pageSource.pageCount
                val spread = pageSource.spread
                val name = pageSource.name
                val resolvedName = withContext(Dispatchers.IO, TextLookupTask(key, null, 1)) as String?
                val viewer = wa.viewer
                // Checked after the lookup returns, so a newer generation or an unready viewer
                // drops the work.
                if (pageSource.generation != wa.generation || !viewer.isReady()) return
                val selected = if (capturedC as PageSide == PageSide.LEFT) spread.left else spread.right
                if (name != null && resolvedName != null && !name.equals(resolvedName, ignoreCase = true)) {
                    // The same differing name is reported only once in a row.
                    if (wa.lastName == name) return
                    wa.lastName = name
                    (capturedD as PageCallback).report(pageSource.id, (selected ?: spread.left!!) + 1, name)
                    return
                }
                // Warns once per key, and only when the viewer already has pages.
                if (viewer.pageCount() > 0 && pageCount != viewer.pageCount() && wa.lastMismatchKey != key) {
                    wa.lastMismatchKey = key
                    Notifier.show(getString(AppStrings.pageCountMismatch, viewer.pageCount(), pageCount))
                }
                val side = PageSideSetting.current()
                if (side != null) {
                    var changed = false
                    val offsetX = pageSource.offsetX
                    val offsetY = pageSource.offsetY
                    if (offsetX != null && offsetY != null) {
                        // Offsets are stored as percentages
                        val x = offsetX / 100.0f
                        // For example, a stored 50 becomes 0.5.
                        val y = offsetY / 100.0f
                        if (viewer.pendingViewState() == null &&
                            (x != viewer.viewState().offsetX || y != viewer.viewState().offsetY)
                        ) {
                            // Keeps the offsets from before the first override; later overrides
                            // leave them alone.
                            if (viewer.savedOffset == null) {
                                viewer.savedOffset = viewer.viewState().offsetX to viewer.viewState().offsetY
                            }
                            viewer.updateViewState(viewer.viewState().copy(offsetX = x, offsetY = y))
                            changed = true
                        }
                    }
                    viewer.setSpread(spread)
                    // The page comes from the current side setting, not from capturedC.
                    val page = if (side == PageSide.LEFT) spread.left else spread.right
                    if (page == null) {
                        viewer.showSpread(spread)
                    } else if (page < viewer.pageCount()) {
                        // Out-of-range pages are ignored; seeking happens only when the page
                        // differs, a reload is needed or the offset was just moved.
                        if (page != viewer.currentPage() || viewer.needsReload() || changed) {
                            viewer.seekTo(page)
                        }
                    }
                }
            }
            else -> {
                val qb = capturedD as Counter
                val t = capturedA as String?
                if (t != null) {
                    val ok = withContext(Dispatchers.IO, StringCheckTask(t, null, 6)) as Boolean
                    if (!ok) {
                        val q = capturedC as MutableState<Any?>
                        // A failed check clears the pair state and increments the counter by one.
                        q.value = ResourceEntry2.empty to emptyList<Any?>()
                        qb.set(qb.get() + 1)
                    }
                }
                val s = capturedE as MutableState<Any?>
                // Runs even when t is null, passing null to load.
                s.value = (capturedB as FilterOptions).load(t)
            }
        }
    }
}
