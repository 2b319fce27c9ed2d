/*
 * Holds the saved locals and resume label of a suspended StateMachine.step call, so the call can
 * be re-entered later with the awaited result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends SuspendFrame {
   public int position;
   public int length;
   public int offset;
   public Object result;
   public byte[] buffer;
   public CompletionState source;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks a resume before step is re-entered with this frame.
      label |= 0x80000000;
      return StateMachine.step(null, 0, this);
   }

   public ContinuationState(Continuation completion) {
      super(completion);
   }
}
