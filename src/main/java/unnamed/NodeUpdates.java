package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes a property to the node being composed, as the runtime's Updater.set does: on insert, or
 * when the value differs from the one remembered for it.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static <T, V> void update(Composer composer, Function2<T, V, kotlin.Unit> setter, V value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
