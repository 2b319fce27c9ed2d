/*
 * A Visitable2 that also exposes a SemanticsConfiguration through getRouter.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface Routable extends Visitable2 {
    SemanticsConfiguration getRouter();
}
