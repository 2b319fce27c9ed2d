package unnamed;

/** A beat's place in its bar: the bar's time signature, the beat's index in it and whether beats are grouped. */
public final class BeatAccent {
    public final NoteDuration meter;
    public final int beatInBar;
    public final boolean grouped;

    public BeatAccent(NoteDuration meter, int beatInBar, boolean grouped) {
        this.meter = meter;
        this.beatInBar = beatInBar;
        this.grouped = grouped;
    }
}
