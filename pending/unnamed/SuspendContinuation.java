package unnamed;

public final class SuspendContinuation extends Continuation2 {

   public Object result;
   public int label;
   public final CoroutineOwner owner;

   public SuspendContinuation(CoroutineOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
