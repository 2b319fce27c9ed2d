/*
 * Node contract with one callback, x, that receives layout coordinates.
 */
package unnamed;

public interface PointerInputHandler extends androidx.compose.ui.node.DelegatableNode {
    void x(androidx.compose.ui.layout.LayoutCoordinates nodeChain);
}
