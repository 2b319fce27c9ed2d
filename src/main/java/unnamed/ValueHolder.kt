/*
 * Element that carries a StateKey into a RenderNode: newStorage builds the node with it,
 * setStorage rewrites it on reuse, and equality compares only value.
 */
package unnamed
import androidx.compose.ui.Modifier

class ValueHolder(val value: StateKey) : AbstractSource() {
    override fun newStorage(): Modifier.Node = RenderNode().also { it.rootNode = value }
    override fun setStorage(node: Modifier.Node) {
        (node as RenderNode).rootNode = value
    }
    override fun equals(other: Any?): Boolean = this === other || (other is ValueHolder && value == other.value)
    override fun hashCode(): Int = value.hashCode() * 31 + false.hashCode()
}
