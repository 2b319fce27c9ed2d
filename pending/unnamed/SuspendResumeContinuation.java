package unnamed;

public final class SuspendResumeContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final Owner owner;
   public SourceState source;
   public RetryPolicy target;
   public float progress;

   public SuspendResumeContinuation(Owner owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so the owner's state machine knows it is being resumed.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.resume(null, null, 0.0F, 0.0F, this);
   }
}
