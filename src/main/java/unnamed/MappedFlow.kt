package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of each value of [source] mapped by the mapping [kind] selects:
 * 17 = an ensemble state ([SessionStateValue]) to this device's [Role].
 */
class MappedFlow(private val kind: Int, private val source: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        17 -> (value as SessionStateValue).role
        else -> throw IllegalArgumentException("mapping $kind")
    }
}
