/*
 * Returns true when every change has pointer type 2, or when the first change of another type
 * comes with an event from either of two given sources.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEventHelper {
    public static final ThrowHelper TAG = ActionUtil.defaultHelper;

    public static final boolean isFromMouseOrTouchpad(Surface surface) {
        List pointers = surface.changes;
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerEntry pointer = (PointerEntry) pointers.get(i);
            if (pointer.type != 2) {
                InputEvent event = surface.getEvent();
                // Only the first pointer whose type is not 2 decides; an empty change list gives
                // true.
                if (event == null || !event.isFromSource(8194)) {
                    InputEvent event1 = surface.getEvent();
                    if (event1 == null || !event1.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
