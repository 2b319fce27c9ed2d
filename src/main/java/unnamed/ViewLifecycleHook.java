/*
 * A node hook that receives semantics events, with defaults of not expanded, enabled and not
 * selected that implementers may override.
 */
package unnamed;

public interface ViewLifecycleHook extends androidx.compose.ui.node.DelegatableNode {
   void onEvent(androidx.compose.ui.semantics.SemanticsPropertyReceiver event);

   default boolean isExpanded() {
      return false;
   }

   default boolean isEnabled() {
      return true;
   }

   default boolean isSelected() {
      return false;
   }
}
