/*
 * One Function1 serving two callbacks picked by kind. Kind 0 forwards an AccessibilityEvent to the
 * owner view's parent and returns the parent's boolean answer. Every other kind observes reads
 * again for a StateObject that is still tracked and returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewEventHandler implements Function1 {
    public final byte kind;
    public final ComposeHost owner;

    public ViewEventHandler(ComposeHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent) p1;
                View view = this.owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, event);
            default:
                return this.invoke0(p1);
        }
    }

    private Unit invoke0(Object value) {
        StateObject state = (StateObject) value;
        // Only re-observe states that are still tracked
        if (state.observed.contains(state)) {
            SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
            ViewEventHandler commitHandler = owner.commitHandler;
            SwitchingTask task = new SwitchingTask(state, owner, (byte) 1);
            // Observation is registered with the state itself, the owner's commitHandler, and a
            // new SwitchingTask of kind 1 bound to that state and owner.
            snapshotObserver.observer.observeReads(state, commitHandler, task);
        }

        return Unit.INSTANCE;
    }
}
