/*
 * Modifier element that builds a MinSizeModifierNode from a SizeSpec. On update it resolves the
 * size against the node's density, pushes it and the current layout setting into the node and its
 * min-size state, then requests remeasure. Equality and hashing use size alone.
 */
package unnamed

internal class MinSizeElement(val size: SizeSpec) : NodeElement<MinSizeModifierNode>() {
    override fun create(): MinSizeModifierNode = MinSizeModifierNode(size)

    override fun update(node: MinSizeModifierNode) {
        val density = ComposeHelpers.layoutNodeOf(node).density
        val dpSizeTupleInt = NodeKeys.withDensity(size, density)
        node.setSize(dpSizeTupleInt,
            ComposeHelpers.currentValueOf(node, Locals.layoutSetting) as LocalSetting?
        )

        val state = node.minSizeState
        if (state != null) {
            MinSizeState.update(
                state,
                null,
                null,
                dpSizeTupleInt,
                23
            )
        } else {
            // update requires the node to carry a min-size state, and throws before remeasure when
            // it does not.
            throw Exceptions.stateError("Min size state is not set.")
        }

        ComposeHelpers.requestRemeasure(node)
    }

    override fun hashCode(): Int = size.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MinSizeElement) {
            return false
        }

        val otherSize = other.size

        return this.size == otherSize
    }
}
