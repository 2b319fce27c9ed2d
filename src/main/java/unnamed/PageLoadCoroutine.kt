/*
 * Loads reader pages in three ways: committing a spread layout, opening a file with an optional
 * linked document, and rendering one or two pages side by side. pageLoadCoroutine builds the
 * spread off the main thread while a pending-load job runs, and drops the result if a newer
 * request has started. Otherwise it commits the layout, bumps the zoom revision and starts
 * decoding and prefetching. loadPageAt sets the slot, settings and page count that seeking and
 * renderSpread rely on.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

internal suspend fun pageLoadCoroutine(
    layout: ViewerController,
    scope: CoroutineScope,
    request: Int,
    position: Int
) {
    var batchIndex: Int
    var pair: FileBatchLayout?

    val invisibleTimeout = scope.launch { pendingLoadCoroutine(request, layout) }
    pair = withContext(Dispatchers.Default) {
        // A second attempt is made after a short pause when the first build yields nothing
        layout.buildSpread(position) ?: run {
            delay(50L)
            layout.buildSpread(position)
        }
    }
    invisibleTimeout.cancel(null)

    // A newer request changes requestId, so a stale result is dropped here, leaving busy state and
    // layout to that request.
    if (layout.requestId != request) {
        return
    }

    // Both attempts yielded nothing: the busy mark is cleared and only a log entry is
    // written.
    if (pair == null) {
        layout.setBusy(false)
        val progressText = "\ucabd ${position + 1} \uadf8\ub9ac\uae30 \uc2e4\ud328 (\ub2e4\uc2dc \ud574\ub3c4)"
        try {
            Log.e("ViewerController", progressText, null)
        } catch (ignore: RuntimeException) {
            println("E/ViewerController: $progressText")
        }
        return
    }

    // The anchor is the step from the current spread, clamped to -1..1: current 4 and position 7
    // give 1. With no layout yet, or while loading, it is 0.
    batchIndex = if (layout.getPageLayout() != null && !layout.loading) {
        (position - layout.getSpreadIndex()).coerceIn(-1, 1)
    } else {
        0
    }
    layout.anchorIndex.setValue(batchIndex)
    layout.loading = false

    if (layout.spreadEnabled) {
        // Moving to a different spread resets the page bounds and both selection indices.
        if (position != layout.getSpreadIndex()) {
            layout.pageBounds = emptyList()
            layout.selectedIndex = 0
            layout.snapIndex = 0
        }
    }

    layout.pageLayout = pair
    layout.pendingRange = null
    layout.dragOffset.setValue(null)
    layout.settling = false
    layout.spreadIndex = position
    layout.setBusy(false)

    batchIndex = layout.getZoomRevision() + 1
    layout.zoomRevision = batchIndex

    val decoder = layout.pageDecoder
    val filePath = layout.getCurrentPagePath()
    // The decoder is passed position plus one, so position 0 loads as 1.
    decoder.loadPage(filePath, position + 1)
    layout.prefetchAround(position)
    return
}

/** Shows a notice, then hands the page source to the host's handler, if it has one. */
internal suspend fun loadPageSource(
    host: PageSourceHost,
    source: PageSource,
    pageId: Int,
    zipName: String,
) {
    Notifier.show(getString(AppStrings.processingNotice))
    host.pageSourceHandler?.invoke(source.path, pageId, source.name, zipName)
}

/** Opens the file at [index], attaches a linked source when one resolves, then moves to [target]. */
internal suspend fun ReaderViewModel.loadPageAt(
    index: Int,
    target: PageTarget,
) {
    setLoading(true)
    loadFailed.value = false
    edgeState = null
    val opened = withContext(Dispatchers.IO) { openDocument(index) }
    fileIndex.value = index
    title.value = null
    // On failure the failure flag is set and content cleared; fileIndex has already moved to the
    // new index.
    if (opened == null) {
        loadFailed.value = true
        setLoading(false)
        pageContent.value = null
        return
    }
    slot = opened
    pageCountState.value = opened.renderer.pageCount
    applySettings(settingsStore.load(paths[index]))
    title.value = withContext(Dispatchers.IO) { readTitle(index) }
    UsageLog.recordOpen(paths[index])

    val key = currentKey()
    val resolver = linkedSourceResolver
    // The linked source is looked up only when both a key and a resolver exist.
    val linked = if (key == null || resolver == null) null else resolver.resolve(key, paths[index])
    if (linked == null) {
        linkedSource.value = null
    } else {
        val linkedDocument = withContext(Dispatchers.IO) { linked.open() }
        if (linkedDocument == null) {
            linkedSource.value = null
        } else {
            withContext(Dispatchers.IO) { attachLinkedDocument(linkedDocument) }
            // The linked document decides the page count; offsets start over
            pageCountState.value = linkedDocument.renderer.pageCount
            applySettings(settings().copy(offsetX = 0f, offsetY = 0f))
            linkedSource.value = linked
        }
    }
    onSourceChanged(currentKey())
    refresh()

    val boundary: Int
    when (target) {
        // In spread mode the last page rounds down to an even index: 7 pages give 6/2*2 = 6, and 8
        // pages give 7/2*2 = 6.
        LastPage -> boundary = if (isSpreadMode()) (getPageCount() - 1) / 2 * 2 else getPageCount() - 1
        SavedPage -> boundary = settings().lastPage - 1
        is JumpToPage -> boundary = resolvePrevious(target.index)
        is FirstPage -> boundary = alignToSpread(0)
    }
    // The target is clamped to 0..pageCount-1; with no pages, the upper bound stays 0.
    seekTo(boundary.coerceIn(0, (getPageCount() - 1).coerceAtLeast(0)))
}

/** Renders one or two pages and centers each in its half of the viewport, split by the spread gap. */
internal suspend fun ReaderViewModel.renderSpread(range: SpreadPages, index: Int): SpreadLayout? {
    val ci = slot ?: return null
    val left = renderPage(ci, range.first, true) ?: return null
    val secondIndex = range.second
    val right: RenderedPage?
    if (secondIndex == null) {
        right = null
    } else {
        // If the second page fails to render, the whole spread is dropped rather than shown with
        // one page.
        right = renderPage(ci, secondIndex, true) ?: return null
    }
    val dw = viewWidth
    val dh = viewHeight
    val gapRatio = settings().spreadGap
    val leftWidth = left.bitmap.width
    val leftHeight = left.bitmap.height
    val rightWidth = if (right != null) right.bitmap.width else 0
    val rightHeight = if (right != null) right.bitmap.height else 0
    // The gap ratio is clamped to 0..0.5. For example, width 1000 and ratio 0.1 give gap 100, half
    // 500, halfGap 50 and slot 450. A 400-wide left page then sits at x 25, and a 400-wide right
    // page at 25+550 = 575.
    val gap = (gapRatio.coerceIn(0.0f, 0.5f) * dw.toFloat()).toInt()
    val half = dw / 2
    val halfGap = gap / 2
    val slotWidth = half - halfGap
    val leftX = (slotWidth - leftWidth) / 2
    val leftY = (dh - leftHeight) / 2
    val rightX = (slotWidth - rightWidth) / 2 + (half + halfGap)
    val rightY = (dh - rightHeight) / 2
    return SpreadLayout(alignToSpread(index), left, right, leftX, leftY, rightX, rightY)
}
