package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Fits one page into its slot of the view: [marginX] and [marginY] crop that share of the page
 * width from the left and right edges and of the height from the top and bottom; in a two-page
 * view ([allowSplit]) the slot is half the view width less half the centre gap ([gap] is a share
 * of the view width, as in ViewerController.loadSpread).
 */
fun buildRenderRequest(
    pageWidth: Float,
    pageHeight: Float,
    viewWidth: Int,
    viewHeight: Int,
    marginX: Float,
    marginY: Float,
    gap: Float,
    allowSplit: Boolean
): RenderRequest {
    val cropLeft = pageWidth * marginX.coerceIn(0f, 0.45f)
    val cropTop = pageHeight * marginY.coerceIn(0f, 0.45f)
    val cropWidth = max(1f, pageWidth - 2 * cropLeft)
    val cropHeight = max(1f, pageHeight - 2 * cropTop)
    val slotWidth = if (allowSplit) {
        val gapPx = (gap.coerceIn(0f, 0.5f) * viewWidth).toInt()
        viewWidth / 2 - gapPx / 2
    } else viewWidth
    val scale = min(max(1, slotWidth) / cropWidth, max(1, viewHeight) / cropHeight)
    return RenderRequest(
        max(1, (cropWidth * scale).roundToInt()),
        max(1, (cropHeight * scale).roundToInt()),
        scale,
        cropLeft,
        cropTop
    )
}
