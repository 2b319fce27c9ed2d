/*
 * Modifier element that carries an enabled flag, a channel source, a style and an elevation into a
 * ForwardingWrapper node. The node is built once, and each later update copies the current values
 * into it. When the enabled flag changes, the update also launches a coroutine on the node's
 * scope, which calls the node's enabled or disabled handler.
 */
package unnamed
import androidx.compose.ui.Modifier

class ChipElement(
    public val enabled: Boolean,
    public val source: ChannelSource,
    public val style: KeyValueStyle,
    public val elevation: Float
) : AbstractSource() {
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ChipElement) {
                return false
            }
            val br = other
            // The source is compared by identity, so a distinct but equal source object makes the
            // elements unequal.
            if (this.enabled != br.enabled || this.source !== br.source || !CompareHelper.areEqual(this.style, br.style) || !DpUtils.equalsDp(this.elevation, br.elevation)) {
                return false
            }
        }
        return true
    }

    public override fun newStorage(): Modifier.Node {
        return ForwardingWrapper(this.enabled, this.source, this.style, this.elevation)
    }

    public override fun setStorage(rn: Modifier.Node) {
        val ir = rn as ForwardingWrapper
        ir.source = this.source
        ir.updated = true
        ir.style = this.style
        ir.elevation = this.elevation
        // Only a change of the enabled flag starts the coroutine, so repeated updates with the
        // same flag launch nothing.
        if (ir.enabled != this.enabled) {
            ir.enabled = this.enabled
            BuildersKt3.launch(ir.nodeScope(), null, null, StateMachineCoroutine(ir, null, 2), 3)
        }
    }

    public override fun hashCode(): Int {
        return ((HashHelper.combine((this.enabled.hashCode() * 31), 31, true) + this.source.hashCode()) * 31 + this.style.hashCode()) * 31 + this.elevation.hashCode()
    }
}
