/*
 * On dispose, asks the view to play sound effect 0, which Android defines as the click sound.
 */
package unnamed;

import android.view.View;

public final class ClickSoundEffect implements Disposable {

   public final View view;


   public ClickSoundEffect(View view) {
      this.view = view;
   }

   @Override
   public final void dispose() {
      this.view.playSoundEffect(0);
   }
}
