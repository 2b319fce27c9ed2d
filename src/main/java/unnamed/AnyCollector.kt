package unnamed

/** A collector of untyped flow values (kotlinx.coroutines' FlowCollector). */
typealias AnyCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A state flow of untyped values (kotlinx.coroutines' StateFlow). */
typealias AnyStateFlow = kotlinx.coroutines.flow.StateFlow<Any?>
