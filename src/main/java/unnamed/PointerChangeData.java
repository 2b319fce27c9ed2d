package unnamed;

import java.util.List;

/**
 * One pointer's change between two events as compose ui's PointerInputChange is built by
 * PointerInputChangeEventProducer (current and previous time, position and down state, plus the
 * sample's type, history, scroll delta and original position). classification and buttons are the
 * sample's pinch scale factor and swipe offset, carried as plain values (the served ui 1.11 lacks them).
 */
public final class PointerChangeData {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final float classification;
    public final long buttons;

    public PointerChangeData(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
                             long previousPosition, boolean previousDown, int type, List historical, long scrollDelta,
                             long originalPosition, float classification, long buttons) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
        this.buttons = buttons;
    }
}
