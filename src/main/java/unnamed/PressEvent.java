package unnamed;

import java.util.List;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): when it happened, where
 * the pointer is (a packed offset), whether it is pressed now and was before, and the positions
 * batched since the previous event.
 */
public final class PressEvent {
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    private final List<Sample> historical;

    public PressEvent(long uptimeMillis, long position, boolean pressed, boolean previousPressed, List<Sample> historical) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.historical = historical;
    }

    public List<Sample> getHistorical() {
        return this.historical;
    }
}
