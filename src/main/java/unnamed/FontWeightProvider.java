/*
 * Returns the fontWeightAdjustment of the context's current resource configuration through a
 * shared singleton.
 */
package unnamed;

import android.content.Context;

public final class FontWeightProvider {

   public static final FontWeightProvider INSTANCE = new FontWeightProvider();

   public final int getFontWeightAdjustment(Context context) {
      return context.getResources().getConfiguration().fontWeightAdjustment;
   }
}
