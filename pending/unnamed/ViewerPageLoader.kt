/*
 * Tries a half-page turn. It loads one page bitmap on Dispatchers.Default, then checks that the
 * controller is still at the expected page count and current page. It also checks that the loaded
 * bitmap matches the right page's size. Only then does it cancel prefetching, publish a new
 * RangeState and log the split.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewerPageLoader(
    private val controller: PageControllerCoroutine,
    private val leftIndex: Int,
    private val rightIndex: Int,
    private val cachedPages: Int,
    private val cachedNaturalSizes: Int,
    private val cachedPageCount: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val leftPage = withContext(Dispatchers.Default) {
            controller.loadPageBitmap(cachedPageCount)
        } ?: return
        val rightPage = controller.pageLayout?.right ?: return
        // Both index checks run after the background load, so a page change made in the meantime
        // discards the loaded page.
        if (leftIndex != controller.pageCount) return
        if (controller.currentPage() != rightIndex) return

        val pagesMatch = leftPage.bitmap.width == rightPage.bitmap.width &&
                leftPage.bitmap.height == rightPage.bitmap.height

        // Any difference in width or height leaves the prefetcher and range untouched.
        if (!pagesMatch) return

        controller.prefetcher.cancel()
        controller.range.value = RangeState(rightIndex, leftPage, cachedPages, cachedNaturalSizes)

        // Page numbers in the message are one-based, so index 0 prints as page 1.
        val message =
            "반 쪽 넘김: 위 = ${cachedPageCount + 1}쪽(0 ~ $cachedPages), 아래 = ${rightIndex + 1}쪽($cachedNaturalSizes ~)"
        try {
            Log.i("ViewerController", message)
        } catch (ignored: RuntimeException) {
            // android.util.Log is unavailable outside the device runtime
            println("I/ViewerController: $message")
        }
    }
}
