/*
 * A continuation that, when resumed, stores the result in value, sets the top bit of label and
 * re-enters ErrorHandler.s with two nulls and itself. collector, flow, error and timestamp live on
 * this object across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object value;
   public int label;
   public Collector collector;
   public FlowSource flow;
   public Throwable error;
   public long timestamp;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return ErrorHandler.s(null, null, this);
   }

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }
}
