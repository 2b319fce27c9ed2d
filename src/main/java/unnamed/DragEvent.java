package unnamed;

/** One drag delta (packed offset) and whether the scroll direction is reversed. */
public final class DragEvent {
    public final long delta;
    public final boolean reversed;

    public DragEvent(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
