/*
 * Both functions look up a page by time and leaf across the controller's page paths plus its base
 * entry. A found value goes to the search handler. A missing result is offered for delivery. The
 * local version passes no peer. The other passes the session host, but only when a host address is
 * known and this side is a partner. When delivery does not happen, a resource message naming the
 * time is put into the state slot and the counter goes up by one.
 */
package unnamed
import androidx.compose.runtime.MutableState

internal suspend fun localQueryCoroutine(
    layout: ViewerController,
    source: PageLoader,
    api: Function3<Any?, Any?, Any?, Any?>,
    slot: MutableState<Any?>,
    tracker: Counter,
    time: String,
    coordinates: Int,
    leaf: String?
) {
    val paths = layout.getPagePaths() + layout.baseEntry
    val outcome = PageRepository.fetch(time, leaf, paths)
    when (outcome) {
        is FoundResult -> {
            SearchResultHandler.handle(layout, api, outcome.value, coordinates)
            return
        }
        is MissingResult -> {
            if (!PageRepository.deliver(source, time, outcome, coordinates, null)) {
                val colors = Primitive.value
                val mutableQueries = listOf(time)
                slot.setValue(ResourceMessage(colors, mutableQueries))
                tracker.setCount(tracker.getCount() + 1)
            }
            return
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

internal suspend fun queryCoroutine(
    layout: ViewerController,
    source: PageLoader,
    api: Function3<Any?, Any?, Any?, Any?>,
    slot: MutableState<Any?>,
    tracker: Counter,
    time: String,
    coordinates: Int,
    leaf: String?
) {
    val paths = layout.getPagePaths() + layout.baseEntry
    val outcome = PageRepository.fetch(time, leaf, paths)
    when (outcome) {
        is FoundResult -> {
            SearchResultHandler.handle(layout, api, outcome.value, coordinates)
            return
        }
        is MissingResult -> {
            var beamPeer: String? = null
            val candidatePeer = SessionController.hostAddress
            // Without both a host address and the partner role, no peer is set and delivery is
            // skipped entirely.
            if (candidatePeer != null && SessionController.getRole() == PartRole.PARTNER) {
                beamPeer = candidatePeer
            }
            val canSend = if (beamPeer == null) {
                false
            } else {
                PageRepository.deliver(source, time, outcome, coordinates, beamPeer)
            }
            if (!canSend) {
                val colors = Primitive.value
                val mutableQueries = listOf(time)
                slot.setValue(ResourceMessage(colors, mutableQueries))
                tracker.setCount(tracker.getCount() + 1)
            }
            return
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
