/*
 * A suspension frame for StateMachine.resume whose fields carry the machine's values between
 * suspensions; invokeSuspend stores the result and re-enters the owner with this frame.
 */
package unnamed;

public final class ResumableContinuation extends SuspendFrame {

  public boolean started;
  public Object source;
  public Object receiver;
  public DiscoveryHolder buffer;
  public ActionChain job;
  public DiscoveryHolder sink;
  public Strategy arg;
  public Object result;
  public int label;
  public final StateMachine owner;

  public ResumableContinuation(StateMachine owner, SuspendFrame completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label is set before resume runs again, so resume finds a negative label in
    // this frame.
    this.label |= 0x80000000;
    return this.owner.resume(false, null, this);
  }
}
