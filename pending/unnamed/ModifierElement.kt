/*
 * Holds a key, a state object and a config for a ModifierNodeImpl: g builds the node from all
 * three, and h reassigns all three on an existing node cast to ModifierNodeImpl<S>.
 */
package unnamed
import androidx.compose.runtime.MutableState

private class ModifierElement<S>(
    private val key: Key<S>?,
    private val type: MutableState<out S>,
    private val config: Config
) : xn2() {
    override fun g() = ModifierNodeImpl(key, type, config)

    override fun h(node: rn2) {
        val modifierNode = node as ModifierNodeImpl<S>
        modifierNode.key = key
        modifierNode.type = type
        modifierNode.config = config
    }

    override fun equals(other: Any?): Boolean {
        // Elements match on key and state object only; keys compare with equals, so two null keys
        // match.
        if (other !is ModifierElement<*>) return false
        if (other.key != key) return false
        if (other.type != type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
