package unnamed;

import java.util.List;

/**
 * What matching a score's MusicXML measures against its recognized measures gives
 * (ComposeHelpers.parseSelection): on success the recognized measure numbers in order and
 * {@link #ok} set; otherwise the message saying why (no measures, a count mismatch, or a measure
 * whose meter differs), with an empty list.
 */
public final class XmlMatchResult {
    public final ResolvedCall error;
    public final List measureNumbers;
    public final boolean ok;

    public XmlMatchResult(ResolvedCall error, List measureNumbers, boolean ok) {
        this.error = error;
        this.measureNumbers = measureNumbers;
        this.ok = ok;
    }

    @Override
    public String toString() {
        return "XmlMatchResult(error=" + this.error + ", measureNumbers=" + this.measureNumbers + ", ok=" + this.ok + ")";
    }
}
