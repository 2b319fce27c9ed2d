package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
    // The pending-load job only needs to run while the spread is being built.
    invisibleTimeout.cancel(null)

    // A newer request has started meanwhile, so this result is stale and is dropped without
    // touching any state.
    if (layout.requestId != request) {
        return
    }

    // Both attempts yielded nothing: the viewer stays non-interactive and only a log entry is
    // written.
    if (pair == null) {
        layout.setInteractive(false)
        val progressText = "\ucabd ${position + 1} \uadf8\ub9ac\uae30 \uc2e4\ud328 (\ub2e4\uc2dc \ud574\ub3c4)"
        try {
            Log.e("ViewerController", progressText, null)
        } catch (ignore: RuntimeException) {
            println("E/ViewerController: $progressText")
        }
        return
    }

    // Anchor is the step direction from the current spread, clamped to -1..1; jumping from spread
    // 2 to 7 gives 1, and with no layout yet or while loading it is 0.
    batchIndex = if (layout.getPageLayout() != null && !layout.loading) {
        (position - layout.getSpreadIndex()).coerceIn(-1, 1)
    } else {
        0
    }
    layout.anchorIndex.setValue(batchIndex)
    layout.loading = false

    if (layout.spreadEnabled) {
        // Bounds, selection and snap are reset only when moving to a different spread.
        if (position != layout.getSpreadIndex()) {
            layout.pageBounds.setValue(ConstantHolder)
            layout.selectedIndex.setValue(0)
            layout.snapIndex.setValue(0)
        }
    }

    layout.pageLayout.setValue(pair)
    layout.pendingRange.setValue(null)
    layout.dragOffset.setValue(null)
    layout.pendingPrefetch.setValue(false)
    layout.spreadIndex.setValue(position)
    layout.setInteractive(false)

    // Bumping the revision marks zoom state from the previous spread as out of date.
    batchIndex = layout.getZoomRevision() + 1
    layout.zoomRevision.setValue(batchIndex)

    val decoder = layout.pageDecoder
    val filePath = layout.getCurrentPagePath()
    // The decoder takes a 1-based page number.
    decoder.loadPage(filePath, position + 1)
    layout.prefetchAround(position)
    return
}
