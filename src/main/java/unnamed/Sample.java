package unnamed;

/**
 * One historical pointer position batched into a pointer change (Compose's HistoricalChange): the
 * time it was sampled and the packed position.
 */
public final class Sample {
    public final long uptimeMillis;
    public final long position;

    public Sample(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
