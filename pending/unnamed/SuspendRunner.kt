/*
 * Calls the service's runFirst when kind is zero and its runSecond for any other value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendRunner(
    private val service: RunnerService,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> service.runFirst()
            else -> service.runSecond()
        }
    }
}
