/*
 * Installs gesture detection on a pointer context when the captured gestures object has its
 * enabled flag set. On each invoke it builds four callbacks around one shared float state and the
 * other captured values, groups them, and passes the group to detectGestures with the caller's
 * continuation. The constructor only stores references, and every invoke reuses them.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.FloatState;

/**
 * Gesture detection is installed only while gestures are enabled; otherwise this returns unit at
 * once.
 */
public final class DragPointerHandler implements PointerInputEventHandler {
    /**
     * These five values are captured once and passed unchanged into the callbacks built on each
     * invoke.
     */
    public final ViewerGestures gestures;
    public final FloatState floatState;
    public final QuadSpec quadSpec;
    public final MutableState stateRef;
    public final Counter counter;

    public DragPointerHandler(ViewerGestures gestures, FloatState floatState, QuadSpec quadSpec, MutableState stateRef, Counter counter) {
        this.gestures = gestures;
        this.floatState = floatState;
        this.quadSpec = quadSpec;
        this.stateRef = stateRef;
        this.counter = counter;
    }

    @Override
    public final Object invoke(PointerContext p, Continuation continuation) {
        ViewerGestures gestures = this.gestures;
        // The flag is read on every invoke, so each pointer-input run rechecks it.
        boolean enabled = gestures.enabled;
        kotlin.Unit unit = UnitValue.INSTANCE;
        if(enabled) {
            FloatState state;
            // The callback, handler, processor and watcher all receive this same state object, so
            // they read and write one shared value.
            ConditionalCallback callback = new ConditionalCallback(state = this.floatState, (byte) 2);
            ActionHandler handler = new ActionHandler(gestures, p, state, this.quadSpec, this.stateRef, this.counter, (byte) 1);
            ActionProcessor processor = new ActionProcessor((byte) 17, state);
            ActionWatcher watcher = new ActionWatcher(state, (byte) 1);
            float scale = FlowProcessor.SCALE;
            // detectGestures may suspend.
            Object result = ListFactory.detectGestures(p, new ActionGroup(callback, watcher, handler, processor, null, (byte) 2), continuation);
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            // Together these two checks return the suspension marker unchanged so the coroutine
            // can resume later, and turn any other result into unit.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        // Reached when gestures are disabled or detection has finished.
        return unit;
    }
}
