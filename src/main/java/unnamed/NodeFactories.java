package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * The layout node constructor an inlined Layout() hands to createNode: Compose's own
 * ComposeUiNode.Constructor, under the names the callers read it by.
 */
public final class NodeFactories {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NODE_FACTORY = CONSTRUCTOR;
    public static final Function0<ComposeUiNode> layoutNode = CONSTRUCTOR;

    private NodeFactories() {
    }
}
