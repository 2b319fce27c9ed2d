package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime's composer as the inlined remember and node-update code of Iterables sees
 * it; implemented by ComposerImpl, which hands each call to the runtime's own composer.
 */
public interface SlotComposer extends Composer {

    boolean changedInt(int value);

    boolean changedBoolean(boolean value);

    boolean changedFloat(float value);

    /** Composer.apply(value, block) with its arguments in the order the callers pass them. */
    @SuppressWarnings("unchecked")
    default void recordApply(Object block, Object value) {
        apply(value, (Function2) block);
    }
}
