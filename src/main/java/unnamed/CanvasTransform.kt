package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

/**
 * A draw scope's canvas seen as its transform (PathBuilder), as the draw-transform code in
 * ColorStandards calls it: each call goes straight to the canvas. The clip op is Compose's
 * ClipOp value (0 difference, 1 intersect).
 */
class CanvasTransform(private val canvas: Canvas) : PathBuilder {

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    override fun translate(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun scale(scaleX: Float, scaleY: Float) {
        canvas.scale(scaleX, scaleY)
    }

    override fun rotate(degrees: Float) {
        canvas.rotate(degrees)
    }
}
