/*
 * Routes a cancellation signal to one of two targets chosen by id. Id 0 cancels a CancellableJob
 * with a null argument. Any other id marks and then clears the default cancel reason on a
 * TouchHandler's host, and does nothing when the handler is null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {

   public final byte id;
   public final Object target;

   public CancelCallback(byte id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      byte id = this.id;
      Object target = this.target;
      switch(id) {
      case 0:
         ((CancellableJob)target).cancel(null);
         return;
      default:
         TouchHandler handler = (TouchHandler)target;
         if (handler != null) {
            LayoutHost host = handler.host;
            if (host != null) {
               host.markCancelled(CancelReason.DEFAULT);
            }

            // The host field is read again, so the clear goes to whatever host is set once
            // markCancelled returns.
            host = handler.host;
            if (host != null) {
               host.clearCancelled(CancelReason.DEFAULT);
            }
         }
      }

   }
}
