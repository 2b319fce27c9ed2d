/*
 * Dispatches invoke on caseId to one of twelve bodies, using the captured arg1 and arg2 and the
 * invoke argument. Several are cancellation handlers that take a Throwable they never read and
 * unregister something while holding a lock: leased input connections, a frame callback or a
 * listener. Others handle key events and return a Boolean. Three map a list position to item
 * content, one merges data and one picks type qualifiers by position. Any caseId without a label
 * runs the default body, which turns directional keys from matching devices into dispatch calls.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.view.Choreographer;
import android.view.Choreographer.FrameCallback;
import android.view.inputmethod.InputConnection;
import java.lang.ref.WeakReference;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} that runs one of several small bodies, picked by {@code caseId},
 * over the two captured values {@code arg1} and {@code arg2}.
 */
public final class SwitchLambda2 implements Function1 {
    /**
     * Values without a case label, such as 0, 7 or 8, run the default key handler.
     */
    public final byte caseId;
    public final Object arg1;
    public final Object arg2;

    public SwitchLambda2(Object arg1, Object arg2, byte caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseId = this.caseId;
        // result starts true, so key bodies that reach their end without setting it false return
        // true.
        boolean result = true;
        Object found = null;
        // Loop counter for case 2, starting from 0.
        int index = 0;
        switch (caseId) {
            case 1: {
                IndexedOverrides overrides = (IndexedOverrides) arg1;
                TypeQualifiers[] defaults = (TypeQualifiers[]) arg2;
                int position = ((Number) obj).intValue();
                TypeQualifiers qualifiers;
                if (overrides != null) {
                    // An override at the position wins; a null entry, or null overrides, falls
                    // back to the defaults.
                    qualifiers = (TypeQualifiers) overrides.entries.get(position);
                    if (qualifiers != null) {
                        return qualifiers;
                    }
                }
                // A position outside defaults gives TypeQualifiers.NONE instead of an exception,
                // for example position 5 with three defaults.
                if (position >= 0 && position < defaults.length) {
                    qualifiers = defaults[position];
                } else {
                    qualifiers = TypeQualifiers.NONE;
                }
                return qualifiers;
            }
            case 2: {
                Throwable cause = (Throwable) obj;
                SyncGate gate = (SyncGate) arg1;
                // All queue work happens under gate.lock, and isRunning is set before the scan.
                synchronized (gate.lock) {
                    gate.isRunning = true;
                    NodeStack stack = gate.queue;
                    Object[] elements = stack.elements;
                    int size = stack.size;
                    for (; index < size; index++) {
                        // Only the first size slots are read; leases already collected, whose
                        // get() returns null, and leases whose connection is already null are
                        // skipped.
                        ConnectionLease entry = (ConnectionLease) ((WeakReference) elements[index]).get();
                        if (entry != null) {
                            InputConnection handle = entry.connection;
                            if (handle != null) {
                                handle.closeConnection();
                                // Because the connection is nulled after closing, this path closes
                                // each lease at most once.
                                entry.connection = null;
                            }
                        }
                    }
                    // The queue is emptied after the scan, still inside the lock.
                    gate.queue.clear();
                }
                // The owner's pending reference and source are reset after the lock is released.
                StateHolder owner = ((ViewTouchCollector) arg2).getOwner();
                owner.pendingRef.set(null);
                owner.source.clear();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable cause = (Throwable) obj;
                FrameRegistry registry = (FrameRegistry) arg1;
                FrameCallback callback = (FrameCallback) arg2;
                synchronized (registry.lock) {
                    // Removes the callback while holding registry.lock.
                    registry.callbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // arg1's choreographerOrSource is cast to Choreographer and arg2 is removed from
                // it directly, with no lock.
                Throwable cause = (Throwable) obj;
                ((Choreographer) ((FrameContextElement) arg1).choreographerOrSource).removeFrameCallback((FrameCallback) arg2);
                return Unit.INSTANCE;
            }
            case 5: {
                KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
                MutableState keyDown = (MutableState) arg2;
                // When the focus check is no longer active the key-down flag is cleared; either
                // way the body returns false.
                if (!((FocusCheck) arg1).isActive()) {
                    keyDown.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 6: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                // Returns true and calls dismiss only when the playback state equals
                // kg1.Selection, the key code is 4 and keyEventType is 1; any other event leaves
                // result false.
                if (((PlayerViewModel) arg1).getPlaybackState() == kg1.Selection
                        && keyEvent.getKeyCode() == 4 && PartNameKt.keyEventType(keyEvent) == 1) {
                    ((LayoutConfig) arg2).dismiss(null);
                } else {
                    result = false;
                }
                return result;
            }
            case 9: {
                Throwable cause = (Throwable) obj;
                ListenerSet listeners = (ListenerSet) arg1;
                Object lock = listeners.lock;
                Listener listener = (Listener) arg2;
                // Removes the listener under the set's own lock, with listeners cast to ArrayList.
                synchronized (lock) {
                    ((ArrayList) listeners.listeners).remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int position = ((Number) obj).intValue();
                // The list item at the position is passed along with its index; a position outside
                // the list makes get throw IndexOutOfBoundsException.
                return ((IndexedContent) arg1).invoke(position, ((List) arg2).get(position));
            }
            case 14: {
                DataHolder value = (DataHolder) obj;
                IntArrays target = (IntArrays) arg1;
                DataHolder previous = (DataHolder) arg2;
                // Throws NullPointerException for a null argument before merge; previous comes
                // from arg2, the new value from the argument.
                value.getClass();
                target.merge(previous, value);
                return Unit.INSTANCE;
            }
            case 15: {
                int position = ((Number) obj).intValue();
                // Same as case 13, but the list is cast to ArrayList.
                return ((IndexedItemContent) arg1).invoke(position, ((ArrayList) arg2).get(position));
            }
            case 16: {
                int position = ((Number) obj).intValue();
                // Only the item is passed, not its index.
                return ((ItemContent) arg1).invoke(((List) arg2).get(position));
            }
            default: {
                KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
                KeySink keySink = (KeySink) arg1;
                InputDevice device = event.getDevice();
                // An event is handled only when its device is non-null, supports source 513 and is
                // either not virtual or the event's source is 33554433, with keyEventType 2 and a
                // source other than 257; anything else returns false.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual()
                        || event.getSource() == 33554433) && (PartNameKt.keyEventType(event) == 2 && event.getSource() != 257))) {
                    // Key 19 dispatches 5, 20 dispatches 6, 21 dispatches 3 and 22 dispatches 4,
                    // each with true, and the dispatch result is returned.
                    if (IntArrays.isKey(19, event)) {
                        result = ((KeyDispatcher) keySink).dispatch(5, true);
                    } else if (IntArrays.isKey(20, event)) {
                        result = ((KeyDispatcher) keySink).dispatch(6, true);
                    } else if (IntArrays.isKey(21, event)) {
                        result = ((KeyDispatcher) keySink).dispatch(3, true);
                    } else if (IntArrays.isKey(22, event)) {
                        result = ((KeyDispatcher) keySink).dispatch(4, true);
                    } else if (IntArrays.isKey(23, event)) {
                        // Key 23 ticks the view model's clock when there is one; result stays true
                        // even when the clock is null.
                        ClockSource clock = ((PlayerViewModel) arg2).clock;
                        if (clock != null) {
                            ((Clock) clock).tick();
                        }
                    } else {
                        // Any other key on a matching device returns false.
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
        }
    }
}
