/*
 * Runs one of two actions chosen by the type byte: type 0 drains the owner's queue with no upper
 * limit, and any other type polls once and returns `Unit`.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingLoop(
	private val owner: ChannelPoller,
	private val type: Byte,
) : suspend (CoroutineScope) -> Any? {

	override suspend operator fun invoke(scope: CoroutineScope): Any? = when(type.toInt()) {
		0 -> drainUpTo(owner.queue, Int.MAX_VALUE)
		else -> {
			owner.poll()
			Unit
		}
	}
}
