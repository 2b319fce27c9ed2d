/*
 * Holds shadow settings for a Compose modifier node. create wraps a TaskRunner built from this
 * element in a new LayerBlockNode. update stores a fresh TaskRunner on an existing node and, if
 * its owner is attached, pushes it to the wrapped coordinator's layer block. equals and hashCode
 * cover the same five fields, so elements that compare equal also hash equal.
 */
package unnamed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape as OutlineShape

internal class ShadowGraphicsLayerElement(
    @JvmField val elevation: Float,
    @JvmField val shape: OutlineShape,
    @JvmField val clip: Boolean,
    @JvmField val ambientColor: Long,
    @JvmField val spotColor: Long
) : AbstractSource() {

    override fun create(): Modifier.Node {
        val node = LayerBlockNode(TaskRunner(12, this))
        return node
    }

    override fun update(modifierNode: Modifier.Node) {
        val node = modifierNode as LayerBlockNode
        val listener = TaskRunner(12, this)
        node.bound = listener
        // The push happens only for an attached node; a detached node still keeps the new listener
        // in its bound field.
        if (node.owner.attached) {
            DelegatableNodes.requireCoordinator(node, 2).wrapped?.updateLayerBlock(listener, true)
        }
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier, in the same order that equals compares
        // them.
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        // Elevation and both colours are compared through DpUtils and PackedValues rather than
        // with ==; shape and clip use ==.
        return DpUtils.isEqual(elevation, other.elevation) &&
               shape == other.shape &&
               clip == other.clip &&
               PackedValues.areEqual(ambientColor, other.ambientColor) &&
               PackedValues.areEqual(spotColor, other.spotColor)
    }

    override fun toString(): String {
        return "ShadowGraphicsLayerElement(" +
               "elevation=${DpUtils.format(elevation)}, " +
               "shape=$shape, " +
               "clip=$clip, " +
               "ambientColor=${ColorComponents.format(ambientColor)}, " +
               "spotColor=${ColorComponents.format(spotColor)})"
    }
}
