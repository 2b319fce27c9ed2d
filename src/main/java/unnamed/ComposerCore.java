package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The Compose runtime's composer under the names some composables call it by; implemented by
 * ComposerImpl, which hands each to the runtime's own.
 */
public interface ComposerCore extends Composer {

    /** startReplaceGroup(key). */
    void startGroup(int key);

    /** endNode() when isNode, otherwise endReplaceGroup(). */
    void endGroup(boolean isNode);

    /** shouldExecute with its arguments in the order the callers pass them. */
    boolean shouldExecute(int flags, boolean parametersChanged);

    boolean changedFlag(boolean value);

    boolean changedValue(Object value);

    CompositionLocalMap currentCompositionLocalMap();
}
