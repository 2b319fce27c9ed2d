/*
 * A ScrollScope whose scrollBy consumes the whole requested distance and returns it unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

public final class IdentityScale implements ScrollScope {

   @Override
   public final float scrollBy(float value) {
      return value;
   }
}
