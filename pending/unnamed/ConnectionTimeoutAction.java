/*
 * Runs one of four deferred actions chosen by id, and each returns Unit. Id 0 builds a timeout
 * report that names the pool kind and dumps the writer pool and then the reader pool, logs it, and
 * throws and catches an SQLException. Id 1 calls a Listener, and id 2 emits Unit on a
 * StateHolder's flow. Any other id cancels the request held in a MutableState. These last three
 * act only when the flag is set.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.database.SQLException;
import kotlin.Unit;

public final class ConnectionTimeoutAction implements Listener {

   public final byte id;
   public final boolean flag;
   public final Object target;

   public ConnectionTimeoutAction(byte id, Object target, boolean flag) {
      this.id = id;
      this.flag = flag;
      this.target = target;
   }

   /**
    * Builds the timeout report action: id 0, the pools as target, and reading as the flag.
    */
   public ConnectionTimeoutAction(ConnectionPools pools, boolean reading) {
      this(((byte)0), (Object)pools, reading);
   }

   @Override
   public final Object create() {
      byte id = this.id;
      boolean flag = this.flag;
      Object target = this.target;
      Unit unit = Unit.INSTANCE;
      MutableState stateRef;
      switch(id) {
      case 0:
         ConnectionPools pools = (ConnectionPools)target;
         // A true flag names the reader pool and a false flag the writer pool, but both pools are
         // always described.
         String poolName = flag?"reader":"writer";
         StringBuilder sb = new StringBuilder();
         sb.append("Timed out attempting to acquire a " + poolName + " connection.");
         sb.append("\n\n");
         sb.append("Writer pool:");
         sb.append('\n');
         pools.writer.describe(sb);
         sb.append("Reader pool:");
         sb.append('\n');
         pools.reader.describe(sb);
         String message = sb.toString();

         // The exception is caught at once and its stack trace printed, so it does not escape and
         // the caller gets Unit.
         try {
            ClosableState.log(5, message);
            throw new SQLException(message);
         } catch (SQLException e) {
            e.printStackTrace();
            return unit;
         }
      case 1:
         Listener listener = (Listener)target;
         if(flag) {
            listener.create();
         }

         return unit;
      case 2:
         StateHolder holder = (StateHolder)target;
         if(flag) {
            FlowSource flow = holder.getFlow();
            // With no flow, nothing is emitted.
            if(flow != null) {
               ((SignalFlow)flow).emit(unit);
            }
         }

         return unit;
      default:
         stateRef = (MutableState)target;
         if(flag) {
            Property.cancelRequest(((RequestHolder)stateRef.getValue()).getRequest());
         }

         return unit;
      }
   }
}
