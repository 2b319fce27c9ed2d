/*
 * A modifier node that links itself into its ItemAnimator while attached, and compares, hashes and
 * prints itself by that animator alone.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends Modifier.Node implements DrawCallback {
   public ItemAnimator animator;

   @Override
   public final void onAttach() {
      this.animator.b = this;
   }

   @Override
   public final void onDetach() {
      // c runs while animator.b still points at this node; only after that is the link cleared.
      this.animator.c();
      this.animator.b = null;
   }

   @Override
   public final void setCallback(ItemCallback callback) {
      ArrayList items = (ArrayList) this.animator.h;
      if (items.size() > 0) {
         DbUtils.x(items.get(0));
         throw null;
      }

      // Reached only when the animator's item list h is empty.
      callback.a();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayingDisappearingItemsNode)) {
         return false;
      } else {
         DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode) other;
         // Two nodes are equal when ObjectUtils.h accepts their animators; hashCode also uses only
         // the animator, so animator must be non-null by then.
         return ObjectUtils.h(this.animator, node.animator);
      }
   }

   @Override
   public final int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public final String toString() {
      return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
   }
}
