/*
 * Node contract that receives a DrawScope through setCallback; onAttached defaults to doing
 * nothing.
 */
package unnamed;

public interface DrawCallback extends androidx.compose.ui.node.DelegatableNode {
  void setCallback(androidx.compose.ui.graphics.drawscope.DrawScope drawScopeDefault);

  default void onAttached() {}
}
