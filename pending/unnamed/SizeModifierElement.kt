/*
 * Passes a width and height to a SizeNode: g builds a new node with them, and h writes them onto
 * an existing node cast to SizeNode.
 */
package unnamed

private class SizeModifierElement(
    private val width: Float,
    private val height: Float
) : xn2() {
    override fun g() = SizeNode().also { node ->
        node.width = width
        node.height = height
    }

    override fun h(node: rn2) {
        val sizeNode = node as SizeNode
        sizeNode.width = width
        sizeNode.height = height
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SizeModifierElement) return false
        // Width and height are compared through dt0.b, not with ==.
        if (!dt0.b(width, other.width)) return false
        if (!dt0.b(height, other.height)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }
}
