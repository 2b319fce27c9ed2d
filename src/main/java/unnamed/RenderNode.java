/*
 * Modifier node that holds an Alignment and supplies itself as parent data.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class RenderNode extends Modifier.Node implements androidx.compose.ui.node.ParentDataModifierNode {
    public androidx.compose.ui.Alignment rootNode;

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density scale, Object value) {
        // The incoming parent data is ignored and replaced by this node.
        return this;
    }
}
