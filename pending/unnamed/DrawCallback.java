package unnamed;

/**
 * A component that receives the canvas scope it draws with.
 */
public interface DrawCallback extends androidx.compose.ui.node.DelegatableNode {
  void setCallback(CanvasScope drawScopeDefault);

  /**
   * No-op unless an implementation needs attach handling.
   */
  default void onAttached() {}
}
