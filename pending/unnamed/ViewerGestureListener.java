/*
 * Consumes every gesture and turns a fling along the host's configured axis into a focus move on
 * the host's compose view. Nothing moves while host.enabled is true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ViewerGestureListener implements GestureDetector.OnGestureListener {
   public final ViewerHost host;

   public ViewerGestureListener(ViewerHost host) {
      this.host = host;
   }

   @Override // android.view.GestureDetector.OnGestureListener
   public final boolean onDown(MotionEvent e) {
      // Returning true reports the down event as consumed, like every other boolean callback here.
      return true;
   }

   @Override // android.view.GestureDetector.OnGestureListener
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      ViewerHost host = this.host;
      ViewerOwner owner = host.owner;
      // While the host is enabled, the fling is consumed without moving focus.
      if (host.enabled) {
         return true;
      }

      // orientation 1 reacts to horizontal flings, 2 to vertical ones
      switch (host.orientation) {
         case 1:
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
               // Example: with orientation 1, velocityX 1200 and velocityY -300, the horizontal
               // axis dominates and direction is 1; velocityX -800 would give 2. Equal magnitudes
               // move nothing.
               int direction = velocityX > 0.0F ? 1 : 2;
               FocusOwner focusOwner = (FocusOwner) owner.composeView.getFocusOwner();
               focusOwner.moveFocus(direction, false);
            }
            break;
         case 2:
            if (Math.abs(velocityY) > Math.abs(velocityX)) {
               int direction = velocityY > 0.0F ? 1 : 2;
               FocusOwner focusOwner = (FocusOwner) owner.composeView.getFocusOwner();
               focusOwner.moveFocus(direction, false);
            }
      }

      // Any orientation other than 1 or 2 falls through without a focus move and still reports the
      // fling as consumed.
      return true;
   }

   @Override // android.view.GestureDetector.OnGestureListener
   public final void onLongPress(MotionEvent e) {
   }

   @Override // android.view.GestureDetector.OnGestureListener
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return true;
   }

   @Override // android.view.GestureDetector.OnGestureListener
   public final void onShowPress(MotionEvent e) {
   }

   @Override // android.view.GestureDetector.OnGestureListener
   public final boolean onSingleTapUp(MotionEvent e) {
      return true;
   }
}
