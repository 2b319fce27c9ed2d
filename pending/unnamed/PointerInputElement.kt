/*
 * Holds a key, a handler and a direction for a PointerInputNode, and copies all three onto the
 * node when it is created and again on every update.
 */
package unnamed

internal class PointerInputElement(
    private val key: InputKey,
    val handler: PendingRequests,
    private val direction: Orientation
) : AbstractSource<PointerInputNode>() {
    override fun create() = PointerInputNode().also {
        it.key = key
        it.handler = handler
        it.direction = direction
    }

    override fun update(node: PointerInputNode) {
        node.key = key
        node.handler = handler
        node.direction = direction
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false
        // Key and handler are compared with equals, but direction is compared by identity.
        return key == other.key && handler == other.handler && direction === other.direction
    }

    override fun hashCode(): Int {
        // Mixes the key and then the handler with factor 31, passes the result through
        // HashUtil.combine, and adds the direction's hash last.
        val result = key.hashCode() * 31
        // folds a constant false flag into the hash
        val combined = HashUtil.combine((handler.hashCode() + result) * 31, 31, false)
        return direction.hashCode() + combined
    }
}
