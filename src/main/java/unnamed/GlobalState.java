/*
 * A process-wide atomic holder of the current state, seeded with ActionUtil.INITIAL_STATE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
   public static final AtomicReference currentState = new AtomicReference(ActionUtil.INITIAL_STATE);
}
