package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    edgeState.value = null
    val opened = withContext(Dispatchers.IO) { openDocument(index) }
    // The index is recorded even when opening fails, so the failed file stays the current one.
    fileIndex.value = index
    title.value = null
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
    // Reads the key again because attaching a linked document can change it.
    onSourceChanged(currentKey())
    refresh()

    val boundary: Int
    when (target) {
        // In spread mode the last page rounds down to an even index so the final spread starts on
        // its left page; e.g. 7 pages gives (6)/2*2 = 6, 8 pages gives 7/2*2 = 6.
        LastPage -> boundary = if (isSpreadMode()) (getPageCount() - 1) / 2 * 2 else getPageCount() - 1
        // Saved page numbers are one-based, so one is subtracted to get the index.
        SavedPage -> boundary = settings().lastPage - 1
        is JumpToPage -> boundary = resolvePrevious(target.index)
        is FirstPage -> boundary = alignToSpread(0)
    }
    // Clamps every target into the valid page range; with zero pages the upper bound becomes 0, so
    // the seek goes to 0.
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
        // If the second page of a spread fails to render, the whole spread is dropped rather than
        // shown half empty.
        right = renderPage(ci, secondIndex, true) ?: return null
    }
    val dw = viewWidth
    val dh = viewHeight
    val gapRatio = settings().spreadGap
    val leftWidth = left.bitmap.width
    val leftHeight = left.bitmap.height
    val rightWidth = if (right != null) right.bitmap.width else 0
    val rightHeight = if (right != null) right.bitmap.height else 0
    // Gap is a share of view width capped at half; e.g. width 1000 and ratio 0.1 gives gap 100,
    // half 500, slot width 450, right slot starting at 550.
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
