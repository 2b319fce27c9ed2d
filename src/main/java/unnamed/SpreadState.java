package unnamed;

/**
 * The follow view's spread as the main device sends it to its partner (RollingTurns.Spread):
 * measure is the measure at the spread's turn point (null when there is none) and selected
 * whether it is selected; currentMeasure the measure being played, and free whether it is the
 * caller's own (true) rather than the practice session's selected measure; highlightedMeasure the
 * measure the session highlights; mode what drives the view: "mic" (score following),
 * "selecting", "metronome", or null when nothing runs.
 */
public final class SpreadState {
    public final Integer measure;
    public final boolean selected;
    public final Integer currentMeasure;
    public final boolean free;
    public final Integer highlightedMeasure;
    public final String mode;

    public SpreadState(Integer measure, boolean selected, Integer currentMeasure, boolean free, Integer highlightedMeasure, String mode) {
        this.measure = measure;
        this.selected = selected;
        this.currentMeasure = currentMeasure;
        this.free = free;
        this.highlightedMeasure = highlightedMeasure;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpreadState)) return false;
        SpreadState that = (SpreadState) other;
        return CompareHelper.equal(this.measure, that.measure) && this.selected == that.selected
            && CompareHelper.equal(this.currentMeasure, that.currentMeasure) && this.free == that.free
            && CompareHelper.equal(this.highlightedMeasure, that.highlightedMeasure) && CompareHelper.equal(this.mode, that.mode);
    }

    @Override
    public int hashCode() {
        int h = this.measure == null ? 0 : this.measure.hashCode();
        h = h * 31 + Boolean.hashCode(this.selected);
        h = h * 31 + (this.currentMeasure == null ? 0 : this.currentMeasure.hashCode());
        h = h * 31 + Boolean.hashCode(this.free);
        h = h * 31 + (this.highlightedMeasure == null ? 0 : this.highlightedMeasure.hashCode());
        return h * 31 + (this.mode == null ? 0 : this.mode.hashCode());
    }

    @Override
    public String toString() {
        return "Spread(measure=" + this.measure + ", selected=" + this.selected + ", currentMeasure=" + this.currentMeasure
            + ", free=" + this.free + ", highlightedMeasure=" + this.highlightedMeasure + ", mode=" + this.mode + ")";
    }
}
