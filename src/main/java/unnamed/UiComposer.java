package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The Compose runtime's composer under the names the text-field and canvas composables call it
 * by; implemented by ComposerImpl, which hands each to the runtime's own.
 */
public interface UiComposer extends Composer {

    /** startReplaceGroup(key). */
    void beginReplaceGroup(int key);

    /** endNode() when isNode, otherwise endReplaceGroup(). */
    void endGroup(boolean isNode);

    void beginDefaults();

    boolean defaultsInvalid();

    /** shouldExecute with its arguments in the order the callers pass them. */
    boolean shouldRun(int flags, boolean parametersChanged);

    void skipGroup();

    void updateRemembered(Object value);

    boolean changedValue(Object value);

    boolean changedBoolean(boolean value);

    boolean changedInt(int value);

    boolean changedFloat(float value);

    <T> T currentValue(CompositionLocal<T> key);

    CompositionLocalMap currentLocals();

    void beginReusableNode();
}
