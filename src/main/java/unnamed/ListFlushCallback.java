/*
 * Completes a service binding for the client held in the connection state. A failure is passed to
 * the client. On success, it stores the binding, builds a session whose last part depends on the
 * API level, then flushes the client's queued work.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ListFlushCallback extends MetadataLoaderCallback {
   public final ServiceConnectionState holder;

   public ListFlushCallback(ServiceConnectionState holder) {
      this.holder = holder;
   }

   @Override
   public final void onFailure(Throwable error) {
      ((BreakSearch)this.holder.client).fail(error);
   }

   @Override
   public final void onSuccess(ServiceBinding binding) {
      ServiceConnectionState holder = this.holder;
      holder.binding = binding;
      BreakSearch client;
      // Devices on API 34 or newer get the platform helper, and older ones get the fallback.
      holder.session = new TaggedHolder((ServiceBinding)holder.binding, (client = (BreakSearch)holder.client).config, client.listener, Build.VERSION.SDK_INT >= 34 ? Api34Helper.create() : BuildersKt2.createFallback());
      BreakSearch target = (BreakSearch)holder.client;
      ArrayList pending = new ArrayList<>();
      ((ReadWriteLock)target.lock).writeLock().lock();

      // Setting the state and draining the queue happen under one write lock. The copied items are
      // then posted to the handler after the lock is released.
      try {
         target.state = 1;
         pending.addAll(target.pending);
         target.pending.clear();
      } finally {
         ((ReadWriteLock)target.lock).writeLock().unlock();
      }

      target.handler.post(new PendingDispatch(pending, target.state, null));
   }
}
