/*
 * Creates a FocusRequesterNode bound to a FocusRequester. On update, it moves the node from the
 * old requester's registry to the new requester's registry.
 */
package unnamed

internal class FocusRequesterElement(
    private val focusRequester: FocusRequester
) : AbstractSource<FocusRequesterNode>() {

    override fun create(): FocusRequesterNode =
        FocusRequesterNode().also {
            it.focusRequester = focusRequester
        }

    override fun update(node: FocusRequesterNode) {
        with(node) {
            // The node must be removed before the field is reassigned, because the removal reads
            // the old requester; otherwise the node stays registered with the previous one.
            focusRequester.registry.remove(node)
            this.focusRequester = this@FocusRequesterElement.focusRequester
            this.focusRequester.registry.add(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode(): Int = focusRequester.hashCode()

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
