package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The score-data messages PlayController shows about measures and the accompaniment
 * (strings_viewer), each a lazy StringResource; the parts line no table held was appended.
 */
public final class ScoreStrings {
    /** The accompaniment can't be built for this score: the reason as argument (viewer_accompaniment_unavailable). */
    public static final Lazy<StringResource> accompanimentUnavailable = new LazyValue(new StringResource2((byte) 27));
    /** The parts the accompaniment plays, their names as argument (viewer_accompaniment_playing). */
    public static final Lazy<StringResource> accompanimentParts = PlayStrings.viewer("viewer_accompaniment_playing", 19066L, 64L, 20702L, 52L);
    /** The measures are being read from the file (viewer_metronome_reading_meter). */
    public static final Lazy<StringResource> loadingMeasures = new LazyValue(new StringResourceEntry((byte) 15));

    private ScoreStrings() {
    }
}
