/*
 * Three overloads load pages for a ViewerController: one swaps the page source under a mutex, one
 * renders a page at nearby indices, and one applies a looked-up spread, then prefetches and
 * notifies.
 */
package unnamed

import android.util.Log

public suspend fun PageLoadTask(controller: ViewerController, pageIndex: Int): Page? {
  controller.pageMutex.c()
  try {
    val current: Page? = controller.pageSource
    if (current != null) {
      bz2.w(current)
    }

    controller.pageSource = null
    controller.pageCache.clear()
    controller.pageStates.clear()
    // The old source is released and caches are cleared before the new page loads; the finally
    // block unlocks even if loading throws.
    return PageFactory.fromPath(controller.pagePaths[pageIndex])
  } finally {
    controller.pageMutex.a(null)
  }
}

public suspend fun PageLoadTask(
  controller: ViewerController,
  offset: Int,
  pageIndex: Int,
  page: Page
) {
  // Example: offset 5, pageIndex 2 gives 7, 8 and 3; with 10 pages all three pass the range
  // filter.
  val inRange = k8.H(
    arrayOf(
      offset + pageIndex,
      offset + pageIndex + 1,
      offset - pageIndex
    )
  ).filter { it in 0..controller.getPageCount() - 1 }
  // Double-page mode passes a count of 3 to z60.Q0, single mode passes 2.
  val candidates = z60.Q0(if (controller.isDoublePage()) 3 else 2, inRange)

  for (index in candidates) {
    controller.renderPage(page, index, controller.isDoublePage())
  }
}

public suspend fun PageLoadTask(
  controller: ViewerController,
  offset: Int,
  pageIndex: Int,
  range: PageRange,
  listener: Listener
) {
  val itemsToKeep = zo.V(ur0.a, SpreadLookup(controller, range, pageIndex, null)) as Spread?
  if (itemsToKeep != null && offset == controller.requestId) {
    controller.anchorIndex.value = 0
    controller.pageLayout.value = itemsToKeep
    controller.pendingRange.value = range
    controller.dragOffset.value = null
    controller.spreadIndex.value = controller.alignToSpread(pageIndex)

    // Indices are shown one-based; a null right side prints as null.
    val message = "차례 넘김: " + (range.left + 1) + " | " + range.right?.let { it + 1 }
    // Falls back to stdout when android.util.Log is not available
    try {
      Log.d("ViewerController", message)
    } catch (e: RuntimeException) {
      println("D/ViewerController: " + message)
    }

    controller.prefetchAround(controller.currentSpreadIndex())
    listener.onLoaded()
  }
}
