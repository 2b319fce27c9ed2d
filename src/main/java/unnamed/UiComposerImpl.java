package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * The Compose runtime's composer under the further names the canvas, lazy-load and text-field
 * composables call it by after casting their UiComposer; implemented by ComposerImpl, which hands
 * each to the runtime's own.
 */
public interface UiComposerImpl extends UiComposer {

    /** startRestartGroup(key). */
    Composer beginRestartGroup(int key);

    /** shouldExecute with its arguments in the order the callers pass them. */
    boolean shouldExecute(int flags, boolean parametersChanged);

    /** consume(key). */
    <T> T readLocal(CompositionLocal<T> key);

    /** useNode(). */
    void reuseNode();

    /** endNode() when isNode, otherwise endReplaceGroup(). */
    void endNode(boolean isNode);

    /** skipToGroupEnd(). */
    void skip();

    /** The remembered value at the reader's position (rememberedValue). */
    Object readSlot();

    /** Stores the remembered value at the reader's position (updateRememberedValue). */
    void writeSlot(Object value);
}
