/*
 * Runs one of two pointer loops chosen by mode. For mode 0 it tracks a pressed pointer on a Poller
 * until every pointer lifts. For any other mode it consumes the event from PairFactory.nextPair,
 * passes its position to a callback, then consumes whatever GestureUtils.watch returns.
 */
package unnamed

class PollingCollector(private val input: Any, private val mode: Byte) {

    suspend fun run(scope: Scope) {
        when (mode) {
            0.toByte() -> pollSource(scope)
            else -> pollCallback(scope, input as Callback2)
        }
    }

    suspend fun pollSource(scope: Scope) {
        val source = input as Poller
        val first = GestureUtils.awaitFirst(scope)
        source.pointerId = first.id
        source.position = first.position
        while (true) {
            val changes = scope.awaitEvent(Event.Main).changes
            val pressed = ArrayList<Candidate>(changes.size)
            for (change in changes) {
                if (change.pressed) {
                    pressed.add(change)
                }
            }
            // Keeps the pointer already tracked while it stays pressed; otherwise falls back to
            // the first pressed change.
            var current: Candidate? = null
            for (candidate in pressed) {
                if (longsEqual(candidate.id, source.pointerId)) {
                    current = candidate
                    break
                }
            }
            if (current == null) {
                current = ListUtil.firstOrNull(pressed)
            }
            if (current != null) {
                source.pointerId = current.id
                source.position = current.position
            }
            // With nothing pressed, the id resets to -1 and polling ends, while the position keeps
            // its last value.
            if (pressed.isEmpty()) {
                source.pointerId = -1L
                return
            }
        }
    }

    suspend fun pollCallback(scope: Scope, callback: Callback2) {
        val down = PairFactory.nextPair(scope)
        down.consume()
        val position = down.position
        callback.invoke(NanoTime(position))
        val up = GestureUtils.watch(scope, Event.Main)
        up?.consume()
    }
}
