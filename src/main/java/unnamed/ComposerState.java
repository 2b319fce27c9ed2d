package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The Compose runtime's composer under the names the inlined Box layouts of ComposeLambdaWrapper
 * call it by; implemented by ComposerImpl, which hands each to the runtime's own.
 */
public interface ComposerState extends Composer {

    /** startReplaceGroup(key). */
    void startGroup(int key);

    /** endNode() when isNode, otherwise endReplaceGroup(). */
    void end(boolean isNode);

    /** currentCompositionLocalMap. */
    CompositionLocalMap localMap();
}
