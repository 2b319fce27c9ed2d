package unnamed;

import java.util.List;

/**
 * One pointer of a MotionEvent as compose ui's PointerInputEventData holds it (TouchTracker builds
 * them, the pointer-event copy in Typeface2 reads them). Positions are packed offsets (x in the high,
 * y in the low 32 bits). classification is the pinch scale factor and buttons the two-finger swipe
 * offset (packed); the served ui 1.11 has neither, so they are carried here as plain values.
 */
public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    public final List historical;
    public final long scrollDelta;
    public final float classification;
    public final long buttons;
    public final long originalPosition;

    public PointerSample(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
                         boolean activeHover, List historical, long scrollDelta, float classification, long buttons,
                         long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.classification = classification;
        this.buttons = buttons;
        this.originalPosition = originalPosition;
    }
}
