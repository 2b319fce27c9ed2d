/*
 * Builds a SessionCollector from the loader's dependencies plus a fresh Collector, then feeds it
 * every event from EnsembleSession.eventFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the ensemble session's event flow with a [SessionCollector].
 */
class SessionLoader(
    private val scope: AudioPlayer,
    private val settings: FilterOptions,
    private val config: EdgeSpec,
    private val state: SessionState,
    private val onProgress: Callback2,
    private val provider: Producer,
    private val listener: Listener
) {
    suspend fun load(receiver: CoroutineScope) {
        val eventCollector = Collector()
        val events = EnsembleSession.eventFlow
        val sessionCollector = SessionCollector(scope, settings, config, state, eventCollector, onProgress, provider, listener)
        // collect suspends until the flow completes or fails, so load returns only after that.
        events.flow.collect(sessionCollector)
    }
}
