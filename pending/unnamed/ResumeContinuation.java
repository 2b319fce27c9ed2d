/*
 * Keeps the saved state of a suspended service load call: kind, name and value arrays, a record
 * and the label. When resumed, it stores the result and calls service.load again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

   public byte kind;
   public String[] names;
   public String[] values;
   public Object result;
   public int label;
   public RemoteRecord state;
   public final ContextKey service;


   public ResumeContinuation(ContextKey service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.service.load(null, this);
   }
}
