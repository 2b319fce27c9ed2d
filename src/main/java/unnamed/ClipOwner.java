package unnamed;

import android.view.MotionEvent;
import java.util.List;

/**
 * A merged holder; kind 0 is compose ui's PointerInputEvent as TouchTracker builds it from a
 * MotionEvent: changes are its pointers (PointerSample), motionEvent the event they came from.
 * No other kind is created anywhere in the app.
 */
public final class ClipOwner {
    public final List changes;
    public final MotionEvent motionEvent;
    public final byte kind;

    public ClipOwner(List changes, MotionEvent motionEvent, byte kind) {
        this.changes = changes;
        this.motionEvent = motionEvent;
        this.kind = kind;
    }
}
