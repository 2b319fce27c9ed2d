package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow's collector of untyped events (ActionHandler is one; ViewTouchCollector emits into one). */
typealias EventCollector = FlowCollector<Any?>
