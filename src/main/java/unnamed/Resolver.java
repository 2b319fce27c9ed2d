/*
 * Lets implementers supply indication nodes through resolve, which create forwards to unchanged
 * for each InteractionSource Compose passes in.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface Resolver extends IndicationNodeFactory {
    /**
     * Whatever this returns is the node Compose receives from create.
     */
    DelegatableNode resolve(InteractionSource sourceHolder);

    /** Compose's IndicationNodeFactory.create under the name this interface gives it. */
    @Override
    default DelegatableNode create(InteractionSource interactionSource) {
        return resolve(interactionSource);
    }

    @Override
    int hashCode();
}
