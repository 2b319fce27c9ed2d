package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** lifecycle's LifecycleRegistry.ObserverWithState (a copy on the served Lifecycle types). */
public final class pd2 {

    public Lifecycle.State a;

    public LifecycleEventObserver b;

    // While the observer is notified, the held state is the lower of the current and the target state.
    public final void a(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State state = this.a;
        if (targetState != null && targetState.compareTo(state) < 0) {
            state = targetState;
        }
        this.a = state;
        this.b.onStateChanged(owner, event);
        // After notification the stored state becomes the target, even when the target is null.
        this.a = targetState;
    }
}
