package unnamed

import androidx.compose.runtime.snapshotFlow
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.flow.first
import kr.caldavel.notavela.database.MusicDatabase

/*
 * ViewerController's state in the call form the Kotlin callers (AppHelpers.notifyFileChanged)
 * use. The controller's pagePaths are the open score files, pageIndex the open file's index and
 * spreadIndex the current page (a virtual index over the file's pages).
 */

/** The open score file's path. */
fun ViewerController.currentFilePath(): String = currentPath

/** The open files' names. */
fun ViewerController.fileNames(): List<String> = fileNames

/** The open file's index among the files. */
fun ViewerController.currentFileIndex(): Int = pageIndex

/** The current page, as a virtual index. */
fun ViewerController.currentPage(): Int = spreadIndex

/** The 0-based page of the file a virtual index shows. */
fun ViewerController.pageIndexOf(virtualIndex: Int): Int = pageNumberOf(virtualIndex) - 1

/** True while the channel still takes writes. */
fun ByteWriteChannel.isOpen(): Boolean = !isClosedForWrite

/** The current spread/page index (spreadIndex), in the Java getter form the Kotlin callers use. */
fun ViewerController.getSpreadIndex(): Int = spreadIndex

/** The open file's page count. */
fun ViewerController.getPageCount(): Int = pageCount

/** The virtual index that shows the file's 0-based page position (the inverse of pageNumberOf). */
fun ViewerController.mapToPage(position: Int): Int {
    val table = pageTable ?: return position
    return table.table.entries.firstOrNull { it.page == position }?.virtualIndex ?: position
}

/** The open file's page count, in call form. */
fun ViewerController.pageCount(): Int = pageCount

/** True in continuous scroll mode (pages laid out without a height limit). */
fun ViewerController.isScrollMode(): Boolean = spreadEnabled

/** The virtual pages on screen: the current page, and its partner in two-page view. */
fun ViewerController.visiblePages(): List<Int> =
    if (doublePage && spreadIndex + 1 < pageCount) listOf(spreadIndex, spreadIndex + 1) else listOf(spreadIndex)

/** True while two pages show side by side. */
fun ViewerController.isDualPageMode(): Boolean = doublePage

/** The range a navigation is still heading for, or null. */
fun ViewerController.pendingTarget(): PageRange? = pendingRange

/** Moves to the virtual page. */
fun ViewerController.goToPage(page: Int) = seekTo(page)

/** What identifies the open document: its path. */
fun ViewerController.documentKey(): String = currentPath

/** The page the viewer was last asked to show. */
fun ViewerController.requestedPage(): Int = spreadIndex

/*
 * The calls CommandHandler and PlayController make on the viewer. A score is identified by its
 * pdf_files id, as PlayController's file id (its measures, its parts, where playback stopped).
 */

/** The open score's id (its pdf_files id, the viewer's label), or null while none is known. */
fun ViewerController.getScoreId(): String? = currentFileId()

/** The virtual page a navigation to page lands on: the first page of its spread in two-page view. */
fun ViewerController.normalizePage(page: Int): Int = alignToSpread(page)

/** The playing order over the file's pages, or null when the pages show in file order. */
fun ViewerController.getLayout(): PageResult? = pageTable

/** The layout's page map. */
val PageResult.pageMap: PageResult.Table
    get() = table

/** The page map's entries, one per virtual page. */
val PageResult.Table.pages: List<PageResult.Entry>
    get() = entries

/** The 0-based file page an entry shows. */
val PageResult.Entry.index: Int
    get() = page

/** The first virtual page that shows the 0-based file page, or the page itself when none does. */
fun PageResult.Table.toPageIndex(page: Int): Int = entries.firstOrNull { it.page == page }?.virtualIndex ?: page

/** The spread on screen: the current range, else the current page and the one after it. */
fun ViewerController.getCurrentRange(): PageRange =
    currentRange ?: PageRange(spreadIndex, if (spreadIndex + 1 < pageCount) spreadIndex + 1 else null)

/** True when the range shows the page. */
fun PageRange.containsIndex(page: Int): Boolean = covers(page)

/** True when a page's right neighbour shows with it (two pages side by side, in reading order). */
fun ViewerController.isSequential(): Boolean = doublePage && getCurrentRange().isAdjacent

/** Drops a scroll position still waiting to be applied. */
fun ViewerController.cancelScroll() {
    pendingScrollY = null
}

/** Navigates to the chosen virtual page through the viewer's seek handler. */
fun ViewerController.onPageSelected(page: Int) = seekHandler(page)

/** Navigates to the virtual page. */
fun ViewerController.jumpToPage(page: Int) = seekTo(page)

/** Brings the 0-based file page on screen unless it already shows. */
fun ViewerController.revealPage(page: Int) {
    val target = mapToPage(page)
    if (target in 0 until pageCount && target !in visiblePages()) {
        seekTo(target)
    }
}

/** Suspends until the viewer shows the virtual page. */
suspend fun ViewerController.awaitPage(page: Int) {
    snapshotFlow { spreadIndex }.first { it == page }
}

/** True when the virtual page is on screen. */
fun ViewerController.isPageVisible(page: Int): Boolean = page in visiblePages()

/** Cancels a page prefetch still running. */
fun ViewerController.clearPrefetch() = cancelPrefetch()

/** True in paged view (one page or spread at a time). */
fun ViewerController.isPaged(): Boolean = !spreadEnabled

/** True in continuous scroll view. */
fun ViewerController.isScrolling(): Boolean = spreadEnabled

/**
 * The measures layout analysis stored for the score fileId (its score_measures rows), in measure
 * order; null while no database is open.
 */
fun ViewerController.readMeasures(fileId: String): List<ScoreMeasure>? =
    MusicDatabase.instance?.getScoreMeasureDao()?.getByScore(fileId)

/*
 * The viewer as the screen-model helpers (SuspendStateMachine.viewerLayoutStep) name it: a view
 * mode change sets the display settings, stores the mode for the file, lets the viewer choose one
 * or two pages again and re-aligns the current page.
 */

/** The viewer under the screen-model name. */
typealias ViewerModel = ViewerController

/**
 * The viewer under the name PageLoadCoroutine's file-open and spread-render steps use (its
 * alignToSpread, resolvePrevious, seekTo, edgeState, viewWidth/viewHeight, settingsStore are
 * ViewerController's).
 */
typealias ReaderViewModel = ViewerController

/** The viewer's display settings (view mode, margins, gap). */
var ViewerController.viewSettings: PageState
    get() = zoomConfig
    set(value) {
        zoomConfig = value
    }

/** The display settings with the view mode layout. */
fun PageState.copy(layout: DisplayMode): PageState = copy(viewMode = layout)

/** The open document's key for its stored settings: its path (PageRepository keys view modes by path). */
val ViewerController.documentId: String get() = currentPath

/** Stores the view mode of the file at path. */
suspend fun PageRepository.saveLayout(path: String, layout: DisplayMode) = saveViewMode(path, layout)

/** Lays the pages out again for the current view mode (one or two pages, autoZoom). */
suspend fun ViewerController.reload() = autoZoom()

/** True while two pages show side by side. */
val ViewerController.isTwoPageMode: Boolean get() = doublePage

/** The current page, as a virtual index (property form). */
val ViewerController.currentPage: Int get() = spreadIndex

/** Where the files' view modes and last pages are kept (the screen-model code's settingsStore). */
val ViewerController.settingsStore: PageRepository get() = pageDecoder

/** A laid-out spread as pageLoadCoroutine builds it. */
typealias FileBatchLayout = Spread

/** Renders and lays out the spread at position (one or two pages, centred); null when a page fails. */
suspend fun ViewerController.buildSpread(position: Int): Spread? = loadSpread(position)

/** The spread on screen (getter form). */
fun ViewerController.getPageLayout(): Spread? = pageLayout

/** The zoom revision (getter form). */
fun ViewerController.getZoomRevision(): Int = zoomRevision

/**
 * Sets whether the viewer shows that a spread is still being built (busy): pageLoadCoroutine
 * clears it when a spread is done or has failed, pendingLoadCoroutine sets it when a load takes
 * long.
 */
fun ViewerController.setBusy(value: Boolean) {
    busy = value
}

/** How long a spread may take to build before the viewer shows it is busy. */
const val PENDING_LOAD_DELAY_MS = 300L

/**
 * Runs while pageLoadCoroutine builds the spread of request: once the build has taken
 * PENDING_LOAD_DELAY_MS and the request is still the newest, marks the viewer busy.
 * pageLoadCoroutine cancels it when the build returns.
 */
suspend fun pendingLoadCoroutine(request: Int, layout: ViewerController) {
    kotlinx.coroutines.delay(PENDING_LOAD_DELAY_MS)
    if (layout.requestId == request) layout.setBusy(true)
}

/** Sets a state's value (the setter form the decompiled viewer code calls on its state fields). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** One or two pages of a spread as renderSpread lays them out (the viewer's PageRange: left, right or null). */
typealias SpreadPages = PageRange

/** The left page of a spread. */
val Spread2.first: Int get() = left

/** The right page of a spread, null when the left page stands alone. */
val Spread2.second: Int? get() = right

/** A laid-out spread (pages with their offsets), as renderSpread returns it. */
typealias SpreadLayout = Spread

/** A rendered page (its bitmap), as renderSpread reads it. */
typealias RenderedPage = PageRef

/** The open document the viewer renders from (pageSource). */
var ViewerController.slot: Page?
    get() = pageSource
    set(value) {
        pageSource = value
    }

/** The open score's stored settings (its user_preferences row; the zoom config stays zoomConfig). */
fun ViewerController.settings(): UserPreferences = preferences.value

/** Takes the open score's stored settings, and lays its pages out with their view mode and clipping (the three clipping columns are marginX, marginY and the gap, as PageRepository.save stores them). */
fun ViewerController.applySettings(settings: UserPreferences) {
    preferences.value = settings
    zoomConfig = zoomConfig.copy(viewMode = settings.displayMode, marginX = settings.topClippingPercent, marginY = settings.bottomClippingPercent, gap = settings.centerPadding)
}

/** The centre gap of a two-page view (the row's centre padding), as a share of the view width. */
val UserPreferences.spreadGap: Float get() = centerPadding

/** The page the score was last shown at (1-based). */
val UserPreferences.lastPage: Int get() = lastPageNumber

/** The row with other clipping: offsetX is the top clipping, offsetY the bottom clipping. */
fun UserPreferences.copy(offsetX: Float = topClippingPercent, offsetY: Float = bottomClippingPercent): UserPreferences =
    UserPreferences(pdfFileId, displayMode, lastPageNumber, bookmarkedPages, offsetX, offsetY, centerPadding,
        metronomeBpm, metronomeBeatsPerBar, metronomeBeatUnit, metronomeDottedBeat, metronomeSections,
        partStavesMask, accompanimentParts, updatedAt)

/** Sets whether a document is being opened. */
fun ViewerController.setLoading(value: Boolean) {
    loading = value
}

/** True while two pages show side by side (the last spread then starts on an even page). */
fun ViewerController.isSpreadMode(): Boolean = doublePage

/** Where a file opened by loadPageAt starts: the viewer's OpenPosition. */
typealias PageTarget = OpenPosition

/**
 * One of the viewer's delegated state properties seen as a MutableState (the state form the
 * document-open code writes to); value reads and writes go to the property itself.
 */
class PropertyState<T>(private val read: () -> T, private val write: (T) -> Unit) : androidx.compose.runtime.MutableState<T> {
    override var value: T
        get() = read()
        set(value) = write(value)

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = write
}

/** The index of the open file (pageIndex) as a state. */
val ViewerController.fileIndex: androidx.compose.runtime.MutableState<Int>
    get() = PropertyState({ pageIndex }, { pageIndex = it })

/** The open document's page count (pageCount) as a state. */
val ViewerController.pageCountState: androidx.compose.runtime.MutableState<Int>
    get() = PropertyState({ pageCount }, { pageCount = it })

/** The spread on screen (pageLayout) as a state. */
val ViewerController.pageContent: androidx.compose.runtime.MutableState<Spread?>
    get() = PropertyState({ pageLayout }, { pageLayout = it })

/** The paths of the files this viewer pages through, in order. */
val ViewerController.paths: List<String> get() = pagePaths

/**
 * The open document's label (the viewer's label state): the id of its pdf_files row, which the
 * notes editor reads score_staves by (pdfFileId) and the voice commands compare with a loaded
 * file id; null until read or when the file has no row.
 */
val ViewerController.title: androidx.compose.runtime.MutableState<String?>
    get() = PropertyState({ label }, { label = it })

/** The id of the file at index (its pdf_files row, found by path); null when none is known. */
fun ViewerController.readTitle(index: Int): String? =
    kr.caldavel.notavela.database.MusicDatabase.instance?.getPdfFileDao()?.findByPath(pagePaths[index])?.id

/*
 * The linked-source steps of loadPageAt. Nothing in the app links a source to a score yet, so the
 * viewer's linkedSourceResolver stays null unless a host sets one; the smallest reading the caller
 * supports: a resolver finds a source for (key, path), the source opens as a document that then
 * replaces the file's own, and its key becomes the open document's key.
 */

/** The open document's key: the linked source's when one is attached, else the open file's id (its label). */
fun ViewerController.currentKey(): String? = linkedSource.value?.key ?: label

/** Renders from the linked document instead of the file's own. */
fun ViewerController.attachLinkedDocument(document: Page) {
    pageSource = document
}

/** Lays the pages out again for the document just opened (one or two pages). */
suspend fun ViewerController.refresh() = autoZoom()
