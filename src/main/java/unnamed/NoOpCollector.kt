package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines' NopCollector: the collector of a flow collected only for its side effects
 * (Flow.collect() without an action); it drops every value.
 */
object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
