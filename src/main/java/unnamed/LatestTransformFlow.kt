package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/*
 * kotlinx.coroutines' collectLatest pieces (Flow.mapLatest = ChannelFlowTransformLatest with the
 * transform below), as the copied code in AppHelpers.firstFirst builds them; each hands to
 * kotlinx.coroutines' own operators.
 */

/** mapLatest's transform: emits what action (a suspend function of the value) returns for each value. */
@Suppress("UNCHECKED_CAST")
fun LatestActionBlock(action: AnyFunction2, completion: Any?, kind: Byte): suspend FlowCollector<Any?>.(Any?) -> Unit {
    val block = action as suspend (Any?) -> Any?
    return { value -> emit(block(value)) }
}

/**
 * The flow transformed by transform, where a new value cancels the transform still running for
 * the previous one (transformLatest), buffered as given and run in context.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun LatestTransformFlow(
    transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): Flow<Any?> {
    val latest = flow.transformLatest(transform).buffer(capacity, onBufferOverflow)
    return if (context == EmptyCoroutineContext) latest else latest.flowOn(context)
}
