package unnamed;

import java.util.Objects;

/**
 * What a recording's metadata file says about the take, as the recordings details panel shows
 * it: the part's label, the length in seconds and the take index, the measure range and the
 * position in it, the order, the value line and the number of tracks. Every field but the track
 * count may be missing.
 */
public final class Summary extends TrackSummary {
    public Summary(String label, Double length, Number index, Object rangeStart, Object rangeEnd, Number position,
                   Number order, Object value, int trackCount) {
        super(label, length, index, rangeStart, rangeEnd, position, order, value, trackCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Summary)) return false;
        Summary o = (Summary) other;
        return Objects.equals(this.label, o.label) && Objects.equals(this.length, o.length)
                && Objects.equals(this.index, o.index) && Objects.equals(this.rangeStart, o.rangeStart)
                && Objects.equals(this.rangeEnd, o.rangeEnd) && Objects.equals(this.position, o.position)
                && Objects.equals(this.order, o.order) && Objects.equals(this.value, o.value)
                && this.trackCount == o.trackCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.label, this.length, this.index, this.rangeStart, this.rangeEnd, this.position,
                this.order, this.value, this.trackCount);
    }

    @Override
    public String toString() {
        return "Summary(label=" + this.label + ", length=" + this.length + ", index=" + this.index + ", rangeStart="
                + this.rangeStart + ", rangeEnd=" + this.rangeEnd + ", position=" + this.position + ", order="
                + this.order + ", value=" + this.value + ", trackCount=" + this.trackCount + ")";
    }
}
