package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.FloatState;

/**
 * Pointer input handler that starts drag detection with callbacks built from the captured
 * controllers and states.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final ViewerController viewerController;
    public final PracticeSession session;
    public final Metrics metrics;
    public final float minDistance;
    public final float maxDistance;
    public final float dragThreshold;
    public final FloatState floatState;
    public final NotesEditorController editorController;
    public final PlayController playController;
    public final StateHolder offsetState;
    public final StateHolder scaleState;
    public final StateHolder rotationState;
    public final boolean enabled;
    public final String label;
    public final boolean consumeEvents;
    public final EdgeSpec edgeSpec;
    public final String tag;
    public final StateHolder dragStartState;
    public final StateHolder dragEndState;
    public final boolean reverse;
    public final StateHolder velocityState;
    public final Counter dragCounter;
    public final SpreadFollower follower;
    public final StateHolder settleState;
    public final Counter flingCounter;
    public final StateHolder flingState;

    public PointerDragHandler(ViewerController viewerController, PracticeSession session, Metrics metrics, float minDistance, float maxDistance, float dragThreshold, FloatState floatState, NotesEditorController editorController, PlayController playController, StateHolder offsetState, StateHolder scaleState, StateHolder rotationState, boolean enabled, String label, boolean consumeEvents, EdgeSpec edgeSpec, String tag, StateHolder dragStartState, StateHolder dragEndState, boolean reverse, StateHolder velocityState, Counter dragCounter, SpreadFollower follower, StateHolder settleState, Counter flingCounter, StateHolder flingState) {
        this.viewerController = viewerController;
        this.session = session;
        this.metrics = metrics;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.dragThreshold = dragThreshold;
        this.floatState = floatState;
        this.editorController = editorController;
        this.playController = playController;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.rotationState = rotationState;
        this.enabled = enabled;
        this.label = label;
        this.consumeEvents = consumeEvents;
        this.edgeSpec = edgeSpec;
        this.tag = tag;
        this.dragStartState = dragStartState;
        this.dragEndState = dragEndState;
        this.reverse = reverse;
        this.velocityState = velocityState;
        this.dragCounter = dragCounter;
        this.follower = follower;
        this.settleState = settleState;
        this.flingCounter = flingCounter;
        this.flingState = flingState;
    }

    /**
     * Runs as a suspending handler: it returns the suspension marker while detection waits for
     * input, and Unit once detection finishes.
     */
    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        DragStartCallback onDragStart = new DragStartCallback(this.viewerController, this.session, this.metrics, this.minDistance, this.maxDistance, this.dragThreshold, this.floatState, this.editorController, this.playController, this.offsetState, this.scaleState, this.rotationState, this.enabled, this.label, this.consumeEvents, this.edgeSpec, this.tag, this.dragStartState, this.dragEndState);
        // Both callbacks are created anew on every call, so they see the field values held at that
        // moment; the final 5 is a default-parameter mask for detectDrag, which leaves the slot
        // given as null to its default.
        Object result = DragGestures.detectDrag(scope, onDragStart, null, new DragCallback(this.edgeSpec, this.playController, this.session, scope, this.reverse, this.metrics, this.minDistance, this.maxDistance, this.dragThreshold, this.floatState, this.velocityState, this.dragCounter, this.follower, this.settleState, this.flingCounter, this.flingState), continuation, 5);
        // Passing the suspension marker back lets the coroutine machinery resume detection later
        // instead of treating it as finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
