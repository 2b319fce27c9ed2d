/*
 * Describes a border by width, brush and shape, creates a BorderModifierNode from those values and
 * later copies changed values into an existing node. equals and hashCode both use all three
 * fields. setStorage compares each field with the node's value and writes only the ones that
 * differ.
 */
package unnamed
import androidx.compose.ui.Modifier

class BorderModifierNodeElement(
    @JvmField val width: Float,
    @JvmField val brush: Brush,
    @JvmField val shape: ClockFactory
) : AbstractSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        if (!DpUtils.dpEquals(width, other.width)) return false
        if (brush != other.brush) return false
        return EqualityUtils.areEqual(shape, other.shape)
    }

    override fun newStorage(): Modifier.Node {
        return BorderModifierNode(width, brush, shape)
    }

    override fun setStorage(rn: Modifier.Node) {
        val borderNode = rn as BorderModifierNode

        val width = borderNode.width
        val contentDrawNode = borderNode.drawNode

        // A field is written, and the draw state reset, only when it differs, so a node that
        // already matches this element is left untouched.
        if (!DpUtils.dpEquals(width, this.width)) {
            borderNode.width = this.width
            contentDrawNode.resetDrawState()
        }

        if (!EqualityUtils.areEqual(borderNode.brush, brush)) {
            borderNode.brush = brush
            contentDrawNode.resetDrawState()
        }

        if (!EqualityUtils.areEqual(borderNode.shape, shape)) {
            borderNode.shape = shape
            contentDrawNode.resetDrawState()
            // A shape change also invalidates the node; width and brush changes only reset the
            // draw state.
            CodecUtils.invalidateNode(borderNode)
        }
    }

    override fun hashCode(): Int {
        // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((width.hashCode() * 31 + brush.hashCode()) * 31) + shape.hashCode()
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=${DpUtils.dpToString(width)}, brush=$brush, shape=$shape)"
    }
}
