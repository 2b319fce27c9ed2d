/*
 * Holds the suspension state of a SuspendOwner.resume call: the result it was resumed with and the
 * label of where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
   public boolean isFirstCall;
   public ScoreRecorder awaiter;
   public final SuspendOwner owner;
   public Object result;
   public int label;

   public SuspendContinuation3(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The resume point stays in the low bits and the sign bit is set before resume is re-entered
      // with this continuation and false.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(false, this);
   }
}
