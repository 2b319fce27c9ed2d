package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * A Modifier.Node seen as the owner of what it holds; CodecUtils.invalidateNode reaches its layout
 * node through it, as for any DelegatableNode.
 */
public interface NodeOwner extends DelegatableNode {
}
