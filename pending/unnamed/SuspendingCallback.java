/*
 * A continuation that, when resumed, stores the result, sets the top bit of label and calls
 * owner.a again with null and itself. Because text and pending are fields of this same object,
 * their values carry over between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
   public String text;
   public PendingValue pending;
   public Object result;
   public int label;
   public final CallbackOwner owner;

   public SuspendingCallback(CallbackOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
