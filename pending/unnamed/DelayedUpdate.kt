/*
 * Runs a delayed update: unless the controller's count is zero, it waits 200 ms, then passes the
 * other three controllers, the flag, the context and the action to Coroutines.run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedUpdate(
    private val controller: WorkspaceController,
    private val immediate: Boolean,
    private val context: LayoutContext,
    private val field1: WorkspaceController,
    private val field2: WorkspaceController,
    private val field3: WorkspaceController,
    private val updateAction: suspend (Any, Any) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (controller.count() == 0) {
            return
        }
        // A caller cancelled during this wait stops here, before Coroutines.run is reached.
        delay(200L)
        Coroutines.run(field1, field2, field3, immediate, context, updateAction)
    }
}
