/*
 * Modifier element that wraps a callback into a TaskDispatcherState node. Equality and hash both
 * go by the callback object itself.
 */
package unnamed
import androidx.compose.ui.Modifier

internal class HandleElement(val callback: UnaryFunction) : AbstractSource() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HandleElement) {
            return false
        }
        // Two elements holding distinct callback objects are unequal, even if those callbacks
        // behave alike.
        return (this.callback === other.callback)
    }

    public override fun newStorage(): Modifier.Node {
        val d = TaskDispatcherState()
        d.callback = this.callback
        // Creation and update both store the callback and reset packedValue to this same fixed
        // constant.
        d.packedValue = -9223372034707292160L
        return d
    }

    public override fun setStorage(rn: Modifier.Node) {
        val d = rn as TaskDispatcherState
        d.callback = this.callback
        d.packedValue = -9223372034707292160L
    }

    public override fun hashCode(): Int {
        return this.callback.hashCode()
    }
}
