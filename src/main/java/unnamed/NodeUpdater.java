package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The node updates of an inlined ReusableComposeNode under the names these callers use: set is
 * Compose's Updater.set, prepare its Updater.reconcile (both through Updater2). The composer may be
 * Compose's own or its ComposerImpl wrapper.
 */
public final class NodeUpdater {

    private NodeUpdater() {
    }

    private static Composer unwrap(Object composer) {
        return composer instanceof ComposerImpl ? ((ComposerImpl) composer).composer : (Composer) composer;
    }

    /** Applies setter with value to the node when inserting or when value changed. */
    public static void set(Object composer, Function2 setter, Object value) {
        Updater2.B(unwrap(composer), setter, value);
    }

    /** Reconciles the node (Layout's ApplyOnDeactivatedNodeAssertion) before the modifier is set. */
    public static void prepare(Object composer) {
        Updater2.z(unwrap(composer));
    }

    public static void reconcileKeyHash(Object composer) {
        prepare(composer);
    }
}
