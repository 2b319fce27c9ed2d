package unnamed;

/** A rehearsal mark of a score (e.g. "A", "Coda") and the 0-based measure index it stands at. */
public final class WedgeMarker {
    public final int measure;
    public final String text;

    public WedgeMarker(int measure, String text) {
        this.measure = measure;
        this.text = text;
    }
}
