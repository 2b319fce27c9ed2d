package unnamed;

public final class pd2 {

    public fd2 a;

    public ld2 b;

    // While the observer is notified, the held state is the lower of the current and the target state.
    public final void a(nd2 owner, ed2 event) {
        fd2 targetState = event.getTargetState();
        fd2 state = this.a;
        if (targetState != null && targetState.compareTo(state) < 0) {
            state = targetState;
        }
        this.a = state;
        this.b.i(owner, event);
        // After notification the stored state becomes the target, even when the target is null.
        this.a = targetState;
    }
}
