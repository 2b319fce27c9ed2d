/*
 * Immutable value holding two files, a title, a timestamp, a flag, a duration, a byte count and a
 * summary, with toString, equals and hashCode over all eight fields. Two entries are equal only
 * when every field matches, and equal entries must produce the same hash.
 */
package unnamed;

public final class Entry {

    public final PathFile wav;
    public final PathFile json;
    public final String title;
    public final Timestamp recordedAt;
    public final boolean isFollow;
    public final double durationSec;
    public final long bytes;
    public final Summary summary;

    public Entry(PathFile wav, PathFile json, String title, Timestamp recordedAt, boolean isFollow, double durationSec,
                 long bytes, Summary summary) {
        this.wav = wav;
        this.json = json;
        this.title = title;
        this.recordedAt = recordedAt;
        this.isFollow = isFollow;
        this.durationSec = durationSec;
        this.bytes = bytes;
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "Entry(wav=" + this.wav + ", json=" + this.json + ", title=" + this.title
                + ", recordedAt=" + this.recordedAt + ", isFollow=" + this.isFollow + ", durationSec="
                + this.durationSec + ", bytes=" + this.bytes + ", summary=" + this.summary + ")";
    }

    @Override
    public int hashCode() {
        // wav and title are dereferenced without checks and must be non-null, while json,
        // recordedAt and summary may be null and then add 0. wav and json contribute the hash of
        // their path, recordedAt that of its value, and each step passes or multiplies by 31
        // before the next field is folded in.
        int result = this.wav.path.hashCode() * 31;
        PathFile json = this.json;
        result = (result + (json == null ? 0 : json.path.hashCode())) * 31;
        result = HashCodes.mixString(this.title, result, 31);
        Timestamp recordedAt = this.recordedAt;
        result = HashCodes.mixBoolean((result + (recordedAt == null ? 0 : recordedAt.value.hashCode())) * 31, 31, this.isFollow);
        // Double.hashCode matches the Double.compare test in equals, which treats NaN as equal to
        // itself and 0.0 as different from -0.0.
        result = (Double.hashCode(this.durationSec) + result) * 31;
        result = HashCodes.mixLong(this.bytes, result, 31);
        Summary summary = this.summary;
        return result + (summary != null ? summary.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Entry)) return false;
        Entry o = (Entry) other;
        // wav and title use equals directly, so a null in either throws here; the nullable fields
        // go through EqualityUtils.areEqual.
        return (this.wav.equals(o.wav))
                && EqualityUtils.areEqual(this.json, o.json)
                && (this.title.equals(o.title))
                && EqualityUtils.areEqual(this.recordedAt, o.recordedAt)
                && (this.isFollow == o.isFollow)
                && Double.compare(this.durationSec, o.durationSec) == 0
                && (this.bytes == o.bytes)
                && EqualityUtils.areEqual(this.summary, o.summary);
    }
}
