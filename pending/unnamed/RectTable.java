/*
 * Fills two tables of Rect arrays at construction, reading each row from an InsetsParent's default
 * implementation for ten power-of-two type flags.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import kotlin.ResultKt;

public abstract class RectTable {
   public final Rect[][] primaryRects;
   public final Rect[][] secondaryRects;

   public RectTable() {
      this(new InsetsParent());
   }

   /**
    * Both tables get ten rows, and loadRects runs inside the constructor, so the rows are filled
    * before the constructor returns.
    */
   public RectTable(InsetsParent parent) {
      this.primaryRects = new Rect[10][];
      this.secondaryRects = new Rect[10][];
      this.loadRects(parent);
   }

   public abstract InsetsParent createProvider();

   public final void onReset() {
   }

   public void loadRects(InsetsParent parent) {
      // One slot per type flag 1, 2, 4 ... 512; flag 8 has no secondary rects.
      for (int type = 1; type <= 512; type <<= 1) {
         List primary = parent.defaultImpl.getPrimaryRects(type);
         // ResultKt.indexOf turns the flag into a row; the ten-row tables stay in bounds only if
         // it yields 0 to 9 for flags 1 through 512.
         int index = ResultKt.indexOf(type);
         this.primaryRects[index] = (Rect[]) primary.toArray(new Rect[primary.size()]);
         // Flag 8 leaves its secondary row null.
         if (type != 8) {
            List secondary = parent.defaultImpl.getSecondaryRects(type);
            this.secondaryRects[index] = (Rect[]) secondary.toArray(new Rect[secondary.size()]);
         }
      }
   }
}
