package unnamed;

/**
 * What the pointer-event copy in Typeface2 remembers of a pointer that is down between two events
 * (compose ui's PointerInputChangeEventProducer.PointerInputData): time, packed screen position, down.
 */
public final class PointerRecord {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerRecord(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
