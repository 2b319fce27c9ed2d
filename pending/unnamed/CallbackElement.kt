/*
 * Builds a PdfDrawNode that draws with the given callback; on update it swaps in the current
 * callback and resets the node's draw state.
 */
package unnamed

internal class CallbackElement(
    private val callback: Callback2
) : AbstractSource<PdfDrawNode>() {

    override fun create(): PdfDrawNode = PdfDrawNode(
        drawState = DrawState(),
        drawContent = callback
    )

    override fun update(node: PdfDrawNode) {
        node.drawContent = callback
        node.resetDrawState()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        // Compares callbacks by identity, so a new but equivalent callback instance still counts
        // as a change.
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
