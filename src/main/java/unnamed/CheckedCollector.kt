@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** kotlinx.coroutines' SafeCollector (the collector AbstractFlow.collect wraps around its downstream). */
internal typealias CheckedCollector = kotlinx.coroutines.flow.internal.SafeCollector<Any?>
