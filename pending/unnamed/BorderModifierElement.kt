/*
 * Passes a brush and width to a BorderNode: g builds a new node with them, h writes them onto an
 * existing node cast to BorderNode, and equals/hashCode compare both values.
 */
package unnamed

private class BorderModifierElement(
    private val brush: jr0,
    private val width: Float
) : xn2() {
    override fun g() = BorderNode().also { node ->
        node.brush = brush
        node.width = width
    }

    override fun h(node: rn2) {
        val borderNode = node as BorderNode
        borderNode.brush = brush
        borderNode.width = width
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false
        // Brush uses reference identity, so distinct but equal brushes make elements unequal.
        if (brush !== other.brush) return false
        if (width != other.width) return false
        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }
}
