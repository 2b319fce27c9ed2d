package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The Compose runtime's Composer as the parameter type of the app's composable functions.
 * ComposerImpl is its implementation: a value of this type is always a ComposerImpl wrapping the
 * runtime's own composer (see ComposerImpl.of).
 */
public interface Composer2 extends Composer {
}
