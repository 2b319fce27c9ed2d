/*
 * Exposes one kind of window insets as Compose WindowInsets, keyed by an id that doubles as the
 * WindowInsetsCompat type mask. Two observable states back it: the current Insets and whether they
 * are visible. updateFrom copies both states from a WindowInsetsCompat when the flags select this
 * id. The four side getters read the stored Insets and ignore density and layout direction.
 * Equality and hash use only the id.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsEntry implements WindowInsets {

   public final short id;
   public final String label;
   public final MutableLiveState valueState;
   public final MutableLiveState visibleState;

   public InsetsEntry(int id, String label) {
      // Only the low 16 bits of the int id are kept.
      this.id = (short)id;
      this.label = label;
      // Until the first updateFrom, the insets are Insets.NONE and the entry counts as visible.
      this.valueState = AppUtils2.createState(Insets.NONE);
      this.visibleState = AppUtils2.createState(Boolean.TRUE);
   }

   @Override
   public int getBottom(Density density) {
      return this.getValues().bottom;
   }

   @Override
   public int getTop(Density density) {
      return this.getValues().top;
   }

   @Override
   public int getRight(Density density, LayoutDirection layoutDirection) {
      return this.getValues().right;
   }

   @Override
   public int getLeft(Density density, LayoutDirection layoutDirection) {
      return this.getValues().left;
   }

   public final Insets getValues() {
      return (Insets)this.valueState.getValue();
   }

   @Override
   public boolean equals(Object value) {
      if(this != value) {
         if(value instanceof InsetsEntry) {
            short otherId = ((InsetsEntry)value).id;
            // Labels and current values are ignored, so two entries with the same id are equal.
            if(this.id == otherId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final void setVisible(boolean visible) {
      this.visibleState.setValue(Boolean.valueOf(visible));
   }

   // A flags value of 0 updates unconditionally; otherwise only when it contains this entry's id bits.
   public final void updateFrom(WindowInsetsCompat parent, int flags) {
      short id = this.id;
      // For example, with id 8, flags 12 updates because 12 & 8 is 8, while flags 4 returns early.
      if(flags != 0 && (flags & id) == 0) {
         return;
      }

      // The same id serves as the mask for both getInsets and isVisible, so an id with several
      // bits queries all of those types together.
      Insets insets = parent.getInsets(id);
      this.valueState.setValue(insets);
      this.setVisible(parent.isVisible(id));
   }

   @Override
   public int hashCode() {
      // The short id widened to int matches equals, which also compares only the id.
      return this.id;
   }

   @Override
   public String toString() {
      // Prints the label followed by left, top, right and bottom, in that order.
      StringBuilder builder = new StringBuilder(this.label);
      builder.append("(");
      builder.append(this.getValues().left);
      builder.append(", ");
      builder.append(this.getValues().top);
      builder.append(", ");
      builder.append(this.getValues().right);
      builder.append(", ");
      builder.append(this.getValues().bottom);
      builder.append(")");
      return builder.toString();
   }
}
