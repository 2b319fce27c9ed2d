/*
 * Describes how to draw a painter: it builds a PainterDrawNode from its painter, alignment, alpha
 * and tint filter, pushes new values into an existing node on update, and defines equality and
 * hashing over those same fields. Sizing to intrinsics is always on and content scale is always
 * ScaleDefaults.DEFAULT, so creation, update, hashCode and toString all treat those two as fixed.
 */
package unnamed

internal class PainterElement(
    val painter: PaintSource,
    val alignment: Aligner,
    val alpha: Float,
    val colorFilter: TintFilter?
) : AbstractSource() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PainterElement) {
                if (painter == other.painter && alignment == other.alignment &&
                    java.lang.Float.compare(alpha, other.alpha) == 0 && colorFilter == other.colorFilter
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Returns a new [PainterDrawNode] instance.
     */
    override fun newStorage(): ElementNode {
        val node = PainterDrawNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = ScaleDefaults.DEFAULT
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    /**
     * Updates the [PainterDrawNode] with the new parameters.
     */
    override fun setStorage(rn: ElementNode) {
        val node = rn as PainterDrawNode
        // The flag is read before the node is overwritten below, so the check uses the node's
        // previous state.
        val sizeToIntrinsics = node.sizeToIntrinsics
        val painter = this.painter
        // a changed intrinsic size needs a new measurement
        val i = if (sizeToIntrinsics && SizeUtil.sizesEqual(node.painter.intrinsicSize(), painter.intrinsicSize())) 0 else 1
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = ScaleDefaults.DEFAULT
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (i != 0) {
            MeasureHelpers.requestRemeasure(node)
        }
        // A redraw is requested on every update, even when no field changed.
        NodeHelpers.requestRedraw(node)
    }

    override fun hashCode(): Int {
        // The fields are mixed in the order painter, the constant true, alignment, content scale,
        // alpha and filter, with a multiply by 31 between steps; a null filter adds 0.
        val c = StringUtils.hashWithBoolean(painter.hashCode() * 31, 31, true)
        val i = (alignment.hashCode() + c) * 31
        val i1 = (ScaleDefaults.DEFAULT.hashCode() + i) * 31
        val a = HashUtils.hashWithFloat(alpha, i1, 31)
        val filter = colorFilter
        return a + (filter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=true, alignment=" + alignment +
            ", contentScale=" + ScaleDefaults.DEFAULT + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")"
    }
}
