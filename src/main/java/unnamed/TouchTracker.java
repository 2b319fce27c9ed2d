/*
 * Turns each Android MotionEvent into a ClipOwner holding PointerSample objects, or into null.
 * There is one sample per pointer, except for two-finger-swipe and pinch classified events, which
 * get a single sample. toBatch drives the flow: it calls resetOnDeviceChange and trackPointer to
 * keep the pointer-ID map current, builds samples with toSample, then calls prunePointers. The ID
 * maps, the counter and the mode flags persist between events, so events must pass through one
 * instance in order. The batch list is cleared and refilled on every call and handed to the
 * returned ClipOwner.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchTracker {

    /**
     * Maps each raw pointer ID to a long ID taken from nextPointerIndex. Because the counter only
     * grows, a raw ID reused after its entry is removed gets a fresh long ID.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();

    /**
     * Only ever incremented, in trackPointer and toSample. It is not reset, even when pointerIds
     * is cleared.
     */
    public long nextPointerIndex = 0;

    /**
     * Raw pointer IDs are flagged true on a mouse-tool down and on any hover action. prunePointers
     * keeps a flagged pointer's mapping on lift, and toSample reports the flag.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();

    public final ArrayList<PointerSample> batch = new ArrayList<>();

    public final GestureState gestureState = new GestureState();

    /**
     * Set at ACTION_DOWN. It is cleared on ACTION_UP, on cancel or outside, and on the up of a
     * lone pinch pointer. toSample uses it to choose the finger tool code.
     */
    public boolean mouseMode = false;
    public boolean usesRawPosition = false;
    /**
     * A screen point packed as float bits, with x in the high 32 bits and y in the low 32. When
     * set, it replaces the screen position of the sample.
     */
    public PackedLong packedOrigin = null;

    /**
     * Starts at -1, and no tool type equals -1, so the first single-pointer event always triggers
     * the reset.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * Acts only on single-pointer events. If the tool type or source differs from the last pair,
     * it stores the new pair and empties both ID maps. Multi-pointer events never reset.
     */
    public final void resetOnDeviceChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() != 1) {
            return;
        }
        int toolType = motionEvent.getToolType(0);
        int source = motionEvent.getSource();
        if (toolType != lastToolType || source != lastSource) {
            lastToolType = toolType;
            lastSource = source;
            stylusPointers.clear();
            pointerIds.clear();
        }
    }

    public final void trackPointer(MotionEvent ev) {
        int maskedAction = ev.getActionMasked();
        // For a down, the pointer at the action index is the new one, for example the second
        // finger of an ACTION_POINTER_DOWN. Pointers that are already mapped keep their IDs.
        if (maskedAction != MotionEvent.ACTION_DOWN &&
            maskedAction != MotionEvent.ACTION_POINTER_DOWN) {
            // hover-enter with a pointer that is not tracked yet
            if (maskedAction == MotionEvent.ACTION_HOVER_ENTER &&
                    pointerIds.indexOfKey(ev.getPointerId(0)) < 0) {
                int pid = ev.getPointerId(0);
                pointerIds.put(pid, nextPointerIndex++);
            }
        } else {
            int pointerIndex = ev.getActionIndex();
            int pid = ev.getPointerId(pointerIndex);
            if (pointerIds.indexOfKey(pid) < 0) {
                pointerIds.put(pid, nextPointerIndex++);
                // Flagging a new mouse-tool pointer stops prunePointers from deleting its mapping
                // when it lifts.
                if (ev.getToolType(pointerIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                    stylusPointers.put(pid, true);
                }
            }
        }
    }

    public final ClipOwner toBatch(MotionEvent ev, AndroidComposeView view) {
        int maskedAction = ev.getActionMasked();
        // Cancel and outside drop all pointer state and modes and return no batch.
        // nextPointerIndex keeps its count.
        if (maskedAction == MotionEvent.ACTION_CANCEL || maskedAction == MotionEvent.ACTION_OUTSIDE) {
            pointerIds.clear();
            stylusPointers.clear();
            mouseMode = false;
            usesRawPosition = false;
            packedOrigin = null;
            return null;
        }

        // The device check runs first so that it may clear the maps before trackPointer adds the
        // current pointer. This way the new mapping is never wiped by its own event.
        resetOnDeviceChange(ev);
        trackPointer(ev);

        boolean isHover = maskedAction == MotionEvent.ACTION_HOVER_ENTER ||
                maskedAction == MotionEvent.ACTION_HOVER_MOVE ||
                maskedAction == MotionEvent.ACTION_HOVER_EXIT;
        boolean isScroll = maskedAction == MotionEvent.ACTION_SCROLL;

        if (isHover) {
            stylusPointers.put(ev.getPointerId(ev.getActionIndex()), true);
        }

        // index of the pointer being lifted, or -1
        int liftingPointerIndex = switch (maskedAction) {
            // ACTION_UP concerns the last remaining pointer, which is at index 0.
            case MotionEvent.ACTION_UP -> 0;
            case MotionEvent.ACTION_POINTER_UP -> ev.getActionIndex();
            default -> -1;
        };

        ArrayList<PointerSample> samples = batch;
        samples.clear();

        // Mouse mode is decided only at ACTION_DOWN. It turns on for a swipe or pinch
        // classification on API 34 and above, or for a mouse or touchpad source with no buttons
        // pressed.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean htcStylus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                (ev.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE || ev.getClassification() == MotionEvent.CLASSIFICATION_PINCH);
            boolean mouseBtn = ev.getButtonState() == 0 &&
                (ev.isFromSource(InputDevice.SOURCE_MOUSE) ||
                    ev.isFromSource(InputDevice.SOURCE_TOUCHPAD));
            if (htcStylus || mouseBtn) {
                mouseMode = true;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                (ev.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE ||
                ev.getClassification() == MotionEvent.CLASSIFICATION_PINCH)) {
            // A pinch with one pointer yields no batch. On its up the modes reset, and
            // prunePointers still runs so the lifted ID is dropped.
            if (ev.getClassification() == MotionEvent.CLASSIFICATION_PINCH &&
                    ev.getPointerCount() == 1) {
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mouseMode = false;
                    usesRawPosition = false;
                    packedOrigin = null;
                }
                prunePointers(ev);
                return null;
            }

            usesRawPosition = true;

            // The origin is taken at the gesture's down. It is taken again as the midpoint when a
            // second pinch pointer lands: raw x values of 100 and 300 give 200.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                float rpX = ev.getRawX(0);
                float rpY = ev.getRawY(0);
                // The mask keeps a negative y bit pattern from sign-extending over the x half.
                long raw = ((long) Float.floatToRawIntBits(rpX) << 32) | (Float.floatToRawIntBits(rpY) & 0xFFFFFFFFL);
                packedOrigin = new PackedLong(raw);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN &&
                ev.getClassification() == MotionEvent.CLASSIFICATION_PINCH && ev.getPointerCount() == 2) {
                float avX = (ev.getRawX(0) + ev.getRawX(1)) / 2f;
                float avY = (ev.getRawY(0) + ev.getRawY(1)) / 2f;
                long raw = ((long) Float.floatToRawIntBits(avX) << 32) | (Float.floatToRawIntBits(avY) & 0xFFFFFFFFL);
                packedOrigin = new PackedLong(raw);
            }

            // The one sample uses pointer 0 with isPrimary false, and packedOrigin supplies its
            // screen position.
            samples.add(toSample(view, ev, packedOrigin, 0, false));
        } else {
            usesRawPosition = false;
            int pc = ev.getPointerCount();
            for (int i = 0; i < pc; i++) {
                // A pointer is primary unless the event is a hover, it is the lifting pointer, or
                // the event is a scroll with no button held. For example, ACTION_POINTER_UP at
                // index 1 of 3 gives true, false, true.
                boolean isPrimary = !isHover && i != liftingPointerIndex &&
                        (!isScroll || ev.getButtonState() != 0);
                samples.add(toSample(view, ev, null, i, isPrimary));
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            mouseMode = false;
            usesRawPosition = false;
            packedOrigin = null;
        }

        prunePointers(ev);

        ev.getEventTime();
        return new ClipOwner(samples, ev, (byte) 0);
    }

    public final PointerSample toSample(AndroidComposeView view, MotionEvent ev, PackedLong packedOrigin, int pointerIndex, boolean isPrimary) {
        int rawPid = ev.getPointerId(pointerIndex);

        // resolve a stable internal ID for this pointer
        long pid;
        // A pointer missing from the map, such as a move after a device change cleared it, gets a
        // new ID here.
        int existingIdx = pointerIds.indexOfKey(rawPid);
        if (existingIdx >= 0) {
            pid = pointerIds.valueAt(existingIdx);
        } else {
            pid = nextPointerIndex;
            nextPointerIndex++;
            pointerIds.put(rawPid, pid);
        }

        float pressure = ev.getPressure(pointerIndex);

        float pxf = ev.getX(pointerIndex);
        float pyf = ev.getY(pointerIndex);
        long pos = (((long) Float.floatToRawIntBits(pxf) << 32) | (Float.floatToRawIntBits(pyf) & 0xFFFFFFFFL));

        long rawVi;
        if (pointerIndex == 0) {
            // When packedOrigin is set, it wins for every pointer index. Otherwise pointer 0 uses
            // getRawX and getRawY, and other pointers use the per-index overloads.
            if (packedOrigin != null) {
                rawVi = packedOrigin.value;
            } else {
                float rX = ev.getRawX();
                float rY = ev.getRawY();
                rawVi = (((long) Float.floatToRawIntBits(rX) << 32) | (Float.floatToRawIntBits(rY) & 0xFFFFFFFFL));
            }
        } else {
            if (packedOrigin != null) {
                rawVi = packedOrigin.value;
            } else {
                float rX = ev.getRawX(pointerIndex);
                float rY = ev.getRawY(pointerIndex);
                rawVi = (((long) Float.floatToRawIntBits(rX) << 32) | (Float.floatToRawIntBits(rY) & 0xFFFFFFFFL));
            }
        }

        long vi = ComposeViewJoinsKt.screenToLocal(view, rawVi);

        // Tool codes are 0 for unknown or unlisted, 1 for finger, 2 for mouse, 3 for stylus and 4
        // for eraser.
        int toolType;
        switch (ev.getToolType(pointerIndex)) {
            case MotionEvent.TOOL_TYPE_UNKNOWN -> toolType = 0;
            case MotionEvent.TOOL_TYPE_FINGER -> {
                // finger input coming from a mouse or touchpad source counts as mouse
                boolean fromMouseSource = ev.isFromSource(InputDevice.SOURCE_MOUSE) || ev.isFromSource(InputDevice.SOURCE_TOUCHPAD);
                // A mouse-source finger keeps code 1 only while mouseMode is on and
                // usesRawPosition is off.
                toolType = !fromMouseSource || (mouseMode && !usesRawPosition) ? 1 : 2;
            }
            case MotionEvent.TOOL_TYPE_STYLUS -> toolType = 3;
            case MotionEvent.TOOL_TYPE_MOUSE -> toolType = 2;
            case MotionEvent.TOOL_TYPE_ERASER -> toolType = 4;
            default -> toolType = 0;
        }

        // convert historical batch into HistoricalSample list
        ArrayList<HistoricalSample> hs = new ArrayList<>(ev.getHistorySize());
        int histSize = ev.getHistorySize();

        for (int hi = 0; hi < histSize; hi++) {
            float hxf = ev.getHistoricalX(pointerIndex, hi);
            float hyf = ev.getHistoricalY(pointerIndex, hi);

            // Clearing the sign bit and comparing below 0x7F800000, the IEEE 754 infinity pattern,
            // skips NaN and infinite history points.
            boolean bothValid = (Float.floatToRawIntBits(hxf) & 0x7FFFFFFF) < 0x7F800000 &&
                    (Float.floatToRawIntBits(hyf) & 0x7FFFFFFF) < 0x7F800000;

            if (bothValid) {
                long hp = (((long) Float.floatToRawIntBits(hxf) << 32) | (Float.floatToRawIntBits(hyf) & 0xFFFFFFFFL));
                long time = ev.getHistoricalEventTime(hi);

                float mtWind = ev.getHistoricalAxisValue(MotionEvent.AXIS_GESTURE_PINCH_SCALE_FACTOR, pointerIndex, hi);
                // A pinch scale factor of zero or below counts as absent and becomes 1.0.
                Float wind = mtWind > 0f ? mtWind : null;

                float windUnwrap = wind != null ? wind : 1.0f;

                long htcTilt = 0;
                // Historical scroll distances are packed only for two-finger-swipe events;
                // otherwise the value stays 0.
                if (ev.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE) {
                    float windA = ev.getHistoricalAxisValue(MotionEvent.AXIS_GESTURE_SCROLL_X_DISTANCE, pointerIndex, hi);
                    float windB = ev.getHistoricalAxisValue(MotionEvent.AXIS_GESTURE_SCROLL_Y_DISTANCE, pointerIndex, hi);
                    htcTilt = (((long) Float.floatToRawIntBits(windA) << 32) | (Float.floatToRawIntBits(windB) & 0xFFFFFFFFL));
                }

                hs.add(new HistoricalSample(time, hp, windUnwrap, htcTilt, hp));
            }
        }

        // extract scroll and gesture axis data
        long swd = 0L;
        // The vertical value is negated, so a wheel reading of 1 is stored as -1.
        if (ev.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            float sx = ev.getAxisValue(MotionEvent.AXIS_HSCROLL);
            // adding zero turns -0 into +0
            float sy = -ev.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0.0f;
            swd = ((long) Float.floatToRawIntBits(sx) << 32) | (Float.floatToRawIntBits(sy) & 0xFFFFFFFFL);
        }

        float windExt = 1.0f;
        // windExt stays 1.0 unless a pinch reports a positive scale factor.
        if (ev.getClassification() == MotionEvent.CLASSIFICATION_PINCH) {
            float mtWind = ev.getAxisValue(MotionEvent.AXIS_GESTURE_PINCH_SCALE_FACTOR, pointerIndex);
            Float wind = mtWind > 0f ? mtWind : null;
            if (wind != null) {
                windExt = wind;
            }
        }

        long htcTiltExt = 0;
        if (ev.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE) {
            float windA = ev.getAxisValue(MotionEvent.AXIS_GESTURE_SCROLL_X_DISTANCE, pointerIndex);
            float windB = ev.getAxisValue(MotionEvent.AXIS_GESTURE_SCROLL_Y_DISTANCE, pointerIndex);
            htcTiltExt = (((long) Float.floatToRawIntBits(windA) << 32) | (Float.floatToRawIntBits(windB) & 0xFFFFFFFFL));
        }

        // Unflagged pointers give false.
        boolean isMouse = stylusPointers.get(ev.getPointerId(pointerIndex), false);

        return new PointerSample(pid, ev.getEventTime(), rawVi, vi, isPrimary, pressure, toolType, isMouse, hs, swd, windExt, htcTiltExt, pos);
    }

    /**
     * First drops the lifted pointer on an up unless it is flagged. Then, if the map holds more
     * IDs than the event has pointers, it drops every ID not present in the event.
     */
    public final void prunePointers(MotionEvent ev) {
        int maskedAction = ev.getActionMasked();

        if (maskedAction == MotionEvent.ACTION_UP || maskedAction == MotionEvent.ACTION_POINTER_UP) {
            int upPid = ev.getPointerId(ev.getActionIndex());
            if (!stylusPointers.get(upPid, false)) {
                pointerIds.delete(upPid);
                stylusPointers.delete(upPid);
            }
        }

        // Example: the map holds raw IDs 0, 1 and 2 while the event reports 0 and 2. Since 3 is
        // greater than 2, the scan runs and removes 1. Walking backwards keeps removeAt from
        // shifting entries not yet visited.
        if (pointerIds.size() > ev.getPointerCount()) {
            for (int i = pointerIds.size() - 1; i >= 0; i--) {
                int trackedPid = pointerIds.keyAt(i);
                boolean found = false;
                int pc = ev.getPointerCount();
                for (int j = 0; j < pc; j++) {
                    if (ev.getPointerId(j) == trackedPid) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    pointerIds.removeAt(i);
                    stylusPointers.delete(trackedPid);
                }
            }
        }
    }
}
