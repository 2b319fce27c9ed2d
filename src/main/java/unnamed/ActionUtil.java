package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

/**
 * kotlin-reflect's ClassicTypeSystemContext instance members as the shrunk code calls them
 * ({@link #D} is the context); each hands to the library's SimpleClassicTypeSystemContext.
 */
public class ActionUtil {
    public static final ActionUtil D = new ActionUtil(SimpleClassicTypeSystemContext.INSTANCE);

    /**
     * The mutation policy of a composition local declared with compositionLocalOf (structural
     * equality), as TypedCodec's dynamic kind passes it.
     */
    public static final androidx.compose.runtime.SnapshotMutationPolicy fallback = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    /**
     * The runtime's global snapshot, the state GlobalState's reference starts from (an older
     * runtime kept the global snapshot in such a reference; the served one reaches it through
     * Snapshot.global, which runs its block outside any thread snapshot).
     */
    public static final Object INITIAL_STATE = androidx.compose.runtime.snapshots.Snapshot.Companion.global(
            androidx.compose.runtime.snapshots.Snapshot.Companion::getCurrent);

    /**
     * The selection adjustment a text field's mouse selection extends with (foundation's
     * SelectionAdjustment.None: the raw range as dragged), as TaskRunner 7 hands it on.
     */
    public static final c64 DEFAULT = layout ->
            androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getNone().adjust(layout);

    final SimpleClassicTypeSystemContext context;

    ActionUtil(SimpleClassicTypeSystemContext context) {
        this.context = context;
    }

    /** typeConstructor. */
    public final TypeConstructorMarker W(KotlinTypeMarker type) {
        return this.context.typeConstructor(type);
    }

    /** makeNullable. */
    public final KotlinTypeMarker z0(KotlinTypeMarker type) {
        return this.context.makeNullable(type);
    }

    /** builtIns: a classic context made without a module has none and throws. */
    public final KotlinBuiltIns c() {
        return this.context.getBuiltIns();
    }

    /**
     * The complaint about a voice instruction whose number can't be used, or null when it can: a
     * tempo outside 20..240 bpm (voice_tempo_out_of_range), a count-in outside 1..2 bars
     * (voice_count_in_range). CommandParser passes over transcripts holding such an instruction
     * while another one parses cleanly.
     */
    public static org.jetbrains.compose.resources.StringResource lookup(ShapeType instruction) {
        if (instruction instanceof TempoInstruction) {
            int bpm = ((TempoInstruction) instruction).bpm;
            return bpm < 20 || bpm > 240 ? (org.jetbrains.compose.resources.StringResource) new ResourceStringProvider((byte) 13).invoke() : null;
        }
        if (instruction instanceof CountInInstruction) {
            int bars = ((CountInInstruction) instruction).bars;
            return bars < 1 || bars > 2 ? (org.jetbrains.compose.resources.StringResource) new StringResourceProvider2((byte) 11).get() : null;
        }
        return null;
    }

    @Override
    public String toString() {
        return this.context.toString();
    }

    /** A length in seconds as minutes:seconds ("3:07"), the seconds cut to whole ones. */
    public static String formatSeconds(double seconds) {
        long whole = (long) seconds;
        long secs = whole % 60L;
        return (whole / 60L) + ":" + (secs < 10L ? "0" : "") + secs;
    }
}
