package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The metronome and ensemble-run messages PlayController shows (strings_viewer), each a lazy
 * StringResource taken from the resource tables; the two texts no table held were appended.
 */
public final class PlayStrings {
    private static final String EN_VIEWER = "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr";
    private static final String VIEWER = "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr";

    /** The clock is not yet synced with the conductor (viewer_ensemble_clock_syncing). */
    public static final Lazy<StringResource> waitingForClock = new LazyValue(new StringResourceSource2((byte) 19));
    /** The conductor stopped the metronome (viewer_ensemble_metronome_stopped). */
    public static final Lazy<StringResource> conductorStopped = new LazyValue(new StringResourceEntry((byte) 18));
    /** No audio output could be opened (viewer_metronome_no_audio). */
    public static final Lazy<StringResource> soundUnavailable = new LazyValue(new StringResourceEntry((byte) 14));
    /** A tempo change would divide the measures differently; only the timing changes (viewer_metronome_layout_changed). */
    public static final Lazy<StringResource> alignmentChanged = viewer("viewer_metronome_layout_changed", 18773L, 159L, 20409L, 147L);
    /** This device left the conductor's run (viewer_ensemble_left_run). */
    public static final Lazy<StringResource> leftRun = viewer("viewer_ensemble_left_run", 18933L, 132L, 20557L, 144L);

    private PlayStrings() {
    }

    static Lazy<StringResource> viewer(String key, long enOffset, long enSize, long offset, long size) {
        return new LazyValue(() -> new StringResource("string:" + key, key, ResourceLists.fromArray(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), EN_VIEWER, enOffset, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, VIEWER, offset, size)})));
    }
}
