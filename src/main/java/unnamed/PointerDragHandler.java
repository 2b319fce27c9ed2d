package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.FloatState;

/**
 * The score view's pointer input: Compose's tap detection with the viewer's two handlers built from
 * the captured controllers and states, a long press going to SelectionStateAction and a tap to
 * StrokeSelectionHandler. The fields keep the names they were decompiled with, as a drag handler's;
 * the two handlers' parameters say what each holds (minDistance, maxDistance and dragThreshold are
 * the clipping shares, floatState the pages' horizontal drag, edgeSpec the page-turn edge, follower
 * the pair follower).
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
    public final MutableState offsetState;
    public final MutableState scaleState;
    public final MutableState rotationState;
    public final boolean enabled;
    public final String label;
    public final boolean consumeEvents;
    public final EdgeSpec edgeSpec;
    public final String tag;
    public final MutableState dragStartState;
    public final MutableState dragEndState;
    public final boolean reverse;
    public final MutableState velocityState;
    public final Counter dragCounter;
    public final ProcessorState follower;
    public final MutableState settleState;
    public final Counter flingCounter;
    public final MutableState flingState;

    public PointerDragHandler(ViewerController viewerController, PracticeSession session, Metrics metrics, float minDistance, float maxDistance, float dragThreshold, FloatState floatState, NotesEditorController editorController, PlayController playController, MutableState offsetState, MutableState scaleState, MutableState rotationState, boolean enabled, String label, boolean consumeEvents, EdgeSpec edgeSpec, String tag, MutableState dragStartState, MutableState dragEndState, boolean reverse, MutableState velocityState, Counter dragCounter, ProcessorState follower, MutableState settleState, Counter flingCounter, MutableState flingState) {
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
        SelectionStateAction onLongPress = new SelectionStateAction(this.session, this.viewerController, this.metrics, this.minDistance, this.maxDistance, this.dragThreshold, this.floatState, this.editorController, this.playController, this.offsetState, this.scaleState, this.rotationState, this.enabled, this.label, this.consumeEvents, this.follower, this.tag, this.dragStartState, this.dragEndState);
        // Both callbacks are created anew on every call, so they see the field values held at that
        // moment; onDoubleTap and onPress stay at their defaults (none, and a press that does
        // nothing), the two slots the first commit's default-parameter mask 5 left out.
        Object result = TapGestureDetectorKt.detectTapGestures(scope, null, onLongPress, (press, offset, pressContinuation) -> Unit.INSTANCE, new StrokeSelectionHandler(this.follower, this.playController, this.viewerController, scope, this.reverse, this.metrics, this.minDistance, this.maxDistance, this.dragThreshold, this.floatState, this.velocityState, this.dragCounter, this.edgeSpec, this.settleState, this.flingCounter, this.flingState), continuation);
        // Passing the suspension marker back lets the coroutine machinery resume detection later
        // instead of treating it as finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
