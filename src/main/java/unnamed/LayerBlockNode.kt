package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A node that places its content in a graphics layer configured by [bound] (Compose's
 * BlockGraphicsLayerModifier): the block runs on the layer's scope whenever the layer updates.
 * Its element updates the layer itself after changing [bound], so it is not invalidated
 * automatically.
 */
class LayerBlockNode(var bound: Function1<*, *>) : Modifier.Node(), LayoutModifierNode {

    /** The node itself, whose attached state decides whether the layer can be updated now. */
    val owner: Modifier.Node get() = node

    override val shouldAutoInvalidate: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val block = bound as (GraphicsLayerScope) -> Unit
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0, layerBlock = block)
        }
    }
}

/** Whether the node is attached (Modifier.Node.isAttached). */
val Modifier.Node.attached: Boolean get() = isAttached
