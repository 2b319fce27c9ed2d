/*
 * Implements one suspending function object that carries up to three captured values and a flag,
 * and on each call switches on a kind byte to run one of many unrelated jobs: socket accept loops,
 * channel copies, snapshot-flow collection, module startup, bring-into-view queuing, request
 * timeouts and score-sync updates. The public constructors fix both the kind and the slot each
 * captured value lands in. invoke casts the slots back to the types that kind expects, so a slot
 * mismatch shows up as a ClassCastException only when the block runs. Some kinds build further
 * blocks, as kind 12 wraps a kind 11 instance. The receiver argument is the caller's scope, event
 * or channel, read per kind.
 */
package unnamed

import android.util.Log
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.Socket
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose work is picked by [kind]; the captured values live in
 * [state1], [state2] and [state3], and the receiver of the call is passed to [invoke].
 */
class SuspendableBlock private constructor(
    @JvmField val kind: Byte,
    @JvmField val state1: Any?,
    @JvmField val state2: Any?,
    @JvmField val state3: Any?,
    @JvmField val useTwoParamStateInvoke: Boolean
) : suspend (Any?) -> Any? {

    /**
     * Puts first in state1 and second in state2, leaving state3 null and the flag off; kind 12
     * uses this form to build its kind 11 body, with the MutatingState as first.
     */
    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, first, second, null, false)

    /**
     * Same slot layout as the three-argument form but also fills state3, which kinds such as 0, 6,
     * 10 and 19 read as their handler, entry or operation.
     */
    constructor(extra: Any?, first: Any?, second: Any?, kind: Byte) : this(kind, first, second, extra, false)

    /**
     * Kind 20 reads only state2, so the channel is stored there and state1 stays null.
     */
    constructor(channel: ChannelQueue) : this(20, null, channel, null, false)

    /**
     * Kind 22: enabled becomes the flag, and the task is started only when it is true and items is
     * non-empty.
     */
    constructor(enabled: Boolean, items: List<*>, task: BackgroundTask) : this(22, items, task, null, enabled)

    /**
     * Kind 15: state1 is the throttle, state2 the flag supplier and state3 the viewer, while
     * enabled gates the whole publish step.
     */
    constructor(enabled: Boolean, viewer: ScoreViewer, throttle: SyncThrottle, flag: () -> Any?) :
        this(15, throttle, flag, viewer, enabled)

    /**
     * Kind 27 body: state1 is the model, state2 the score id and state3 an optional already-loaded
     * measure list.
     */
    private suspend fun loadAndApplyMeasures(): Any? {
        val preloaded = state3 as List<*>?
        val scoreId = state2 as String
        val model = state1 as EnsembleSyncModel
        // A preloaded list skips the IO load; otherwise MeasureLoadTask runs on the IO dispatcher
        // and may return null.
        val list: List<*>? = preloaded
            ?: CoroutineBuilders.withContextOf(DispatcherSet.IO, MeasureLoadTask(model, scoreId, null, 6)) as List<*>?
        if (model.viewer.currentId() != scoreId) {
            return Unit
        }
        // Only a freshly loaded, non-null list is cached with its score id; a preloaded list is
        // assumed to be cached already.
        if (preloaded == null && list != null) {
            model.cachedMeasures.value = list
            model.cachedScoreId = scoreId
        }
        val sanitized = ListSanitizer.sanitize(list ?: emptyList<Any?>())
        if (sanitized.isEmpty()) {
            // Empty after sanitizing but non-empty before means every entry was dropped, for
            // example raw [a, b] sanitized to [], so the no-results message is shown; a null or
            // empty raw list clears silently.
            if (list != null && !list.isEmpty()) {
                model.showMessage.invoke(MessageTexts.noResults.value as TextResource, emptyList<Any?>())
            }
            model.clearMeasures()
            return Unit
        }
        // Reached only with at least one sanitized measure.
        model.applyMeasures(scoreId, sanitized, null)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts the slots to the types its constructor call stored; most return Unit,
        // while kinds 7, 16 and 23 return the value of their last call.
        return when (kind.toInt()) {
            // dispose runs only after handle returns normally; if handle throws, the resource in
            // state2 is not disposed here.
            0 -> {
                (state3 as SuspendHandler).handle(state1 as HandlerState)
                (state2 as DisposableResource?)?.dispose()
                Unit
            }
            // The scope in state2 is cancelled only after the block in state3 completes without
            // throwing.
            1 -> {
                (state3 as suspend (Any?) -> Any?).invoke(state1)
                ScopeUtils.cancelScope(state2 as CoroutineScope, ScopeCancellation())
                Unit
            }
            // Collects a snapshot flow built from the state1 reader, handing each value to the
            // state2 block through a collector that shares a fresh holder and the caller's scope.
            2 -> {
                val scope = receiver as CoroutineScope
                val holder = ObjectHolder()
                SnapshotFlows.of(state1 as () -> Any?)
                    .collect(FlowCollectorBlock(holder, scope, state2 as suspend (Any?) -> Any?, 0))
                Unit
            }
            3 -> {
                val block = state1 as suspend (HandlerScope, EventValue) -> Any?
                block((state2 as HandlerHost).handlerScope, receiver as EventValue)
                Unit
            }
            4 -> {
                // The receiver is a pair of event value and extra argument, which are spread into
                // the three-parameter block.
                val pair = receiver as Pair
                val block = state1 as suspend (HandlerScope, EventValue, Any?) -> Any?
                block((state2 as HandlerHost).handlerScope, pair.first as EventValue, pair.second)
                Unit
            }
            5 -> {
                val source = state1 as SnapshotSource
                // The receiver is the producer channel the collector sends into, with state2 as
                // mutable state shared across emissions.
                SnapshotFlows.of(SnapshotReader(1, source))
                    .collect(FlowCollectorBlock(receiver as ProducerChannel, source, state2 as MutableHolder, 1))
                Unit
            }
            6 -> {
                val entry = state3 as ModuleEntry
                entry.block(state1 as ApplicationInstance, state2 as ClassLoader)
                Unit
            }
            7 -> {
                // A null limit means no limit, so the whole of the state3 channel is copied into
                // state1; the copy result is returned.
                val limit = state2 as Long?
                ChannelOps.copyTo(state3 as ReadChannel, state1 as WriteChannel, limit ?: Long.MAX_VALUE)
            }
            8 -> {
                val requester = state3 as BringIntoViewRequester
                val responder = requester.responder
                val bounds = RequestBounds(requester, state1 as LayoutTarget, state2 as BoundsSource)
                // Bounds are computed once to decide whether scrolling is needed; a null rectangle
                // or one already visible finishes at once.
                val rect = bounds.compute() as BoundsRect?
                if (rect != null && !BringIntoViewResponder.isVisible(responder, rect, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = ViewRequest(bounds, continuation)
                        val queue = responder.requestQueue
                        val requests = queue.requests
                        // Recomputed inside the suspension because layout may have changed; a null
                        // result resumes immediately without queuing.
                        val current = bounds.compute() as BoundsRect?
                        if (current == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // Registered before the request enters the queue so cancellation can
                            // find it by its queue and request.
                            continuation.invokeOnCancellation(CancellationCallback(queue, request, 10))
                            // For an empty queue the range is 0 until 0, so index starts at -1,
                            // the loop is skipped and the request goes to position 0.
                            val range = Ranges.rangeUntil(0, requests.size)
                            val first = range.first
                            var index = range.last
                            // Walk the queue from the newest request and insert after the first one that contains this one.
                            run enqueue@{
                                if (first <= index) {
                                    while (true) {
                                        val other = (requests.content[index] as ViewRequest).currentBounds.compute() as BoundsRect?
                                        if (other != null) {
                                            val overlap = current.intersect(other)
                                            // The intersection equals this request's rectangle
                                            // only when the other one fully contains it, so this
                                            // request goes right after it; with three queued
                                            // requests where index 2 contains it, it lands at
                                            // index 3.
                                            if (overlap == current) {
                                                requests.add(index + 1, request)
                                                return@enqueue
                                            }
                                            // The other rectangle is not inside this one, so every
                                            // request from the end down to index is cancelled with
                                            // the same cause before the walk continues toward the
                                            // front.
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = requests.size - 1
                                                if (index <= i) {
                                                    while (true) {
                                                        (requests.content[i] as ViewRequest).continuation.cancel(cause)
                                                        if (i == index) {
                                                            break
                                                        }
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // No queued request contains this one, so it becomes the first
                                // element.
                                requests.add(0, request)
                            }
                            // Starts the animation only if none is running, so several requests
                            // share one animation.
                            if (!responder.isAnimating) {
                                responder.launchAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val flow = state2 as ChannelFlowBase
                // A capacity of -3 is replaced by -2 before the channel is created; all other
                // values pass through unchanged.
                val capacity = if (flow.capacity == -3) -2 else flow.capacity
                val block = ProducerBlock(flow, null, 0)
                val channel = CoroutineHelpers.createChannel(capacity, flow.overflow, null, 4)
                val producer = ProducerJob(ContextUtils.newContext(scope, flow.context), channel)
                // The producer is started atomically before emitAll reads from it into the state1
                // collector.
                StartMode.ATOMIC.invoke(block, producer, producer)
                FlowEmitter.emitAll(state1 as ValueCollector, producer, true)
                Unit
            }
            10 -> {
                (state3 as PendingOperation).run(state1 as OperationTarget, state2 as JobHandle)
                Unit
            }
            11 -> {
                // Kind 11 body built by kind 12: state1 is the MutatingState and state2 the
                // mutation block run with the receiver.
                val inProgress = (state1 as MutatingState).inProgress
                inProgress.value = true
                try {
                    (state2 as suspend (ScopeReceiver) -> Any?).invoke(receiver as ScopeReceiver)
                } finally {
                    // Reset in finally so the flag returns to false even when the block throws or
                    // is cancelled.
                    inProgress.value = false
                }
                Unit
            }
            12 -> {
                val state = state3 as MutatingState
                val mutex = state.mutex
                // Builds a kind 11 block from this block's state3 state and state2 body, so the
                // in-progress flag is set inside the mutex-guarded mutation.
                val body = SuspendableBlock(state, state2, 11)
                ScopeUtils.runInScope(MutateBlock(state1 as MutationPriority, mutex, body, state.mutationScope, null))
                Unit
            }
            13 -> {
                val context = state2 as JobContext
                val source = state1
                val scope = receiver as WriterScope
                try {
                    val channel = source as ReadChannel
                    // Copies the whole state1 channel into the writer's channel, then rethrows any
                    // close cause so an upstream failure is not taken for normal end of input.
                    ChannelOps.copyTo(channel, scope.channel, Long.MAX_VALUE)
                    val cause = channel.closedCause()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: CancellationException) {
                    // Cancellation is forwarded to the job context unchanged; any other failure is
                    // wrapped with the "Receive failed" message, and both are rethrown.
                    ScopeUtils.cancelContext(context, e)
                    throw e
                } catch (e: Throwable) {
                    ScopeUtils.cancelContext(context, ChannelOps.cancellationOf("Receive failed", e))
                    throw e
                }
                Unit
            }
            14 -> {
                val bootstrap = state3 as ModuleBootstrap
                val environment = bootstrap.environment
                // Reads the startup mode from the config; the value is lower-cased with the root
                // locale, so "Concurrent" and "concurrent" choose the same mode.
                val startupValue = (environment.config as ConfigSource).propertyOrNull("ktor.application.startup")
                val startup = if (startupValue != null) {
                    ((startupValue.values as LinkedHashMap<*, *>)[startupValue.key as String]!! as String).lowercase(Locale.ROOT)
                } else {
                    null
                }
                // A missing value or "sequential" selects sequential startup; any other text, such
                // as "parallel", throws IllegalStateException.
                val mode = if (startup == "concurrent") {
                    StartupMode.CONCURRENT
                } else {
                    if (startup != "sequential" && startup != null) {
                        throw IllegalStateException("Invalid startup mode: $startup")
                    }
                    StartupMode.SEQUENTIAL
                }
                val starter = when (mode) {
                    StartupMode.SEQUENTIAL -> SequentialStartup.SEQUENTIAL_STARTER
                    StartupMode.CONCURRENT -> ConcurrentStartup.CONCURRENT_STARTER
                }
                val moduleConfig = bootstrap.moduleConfig
                // Module names from the config become named entries; a missing property gives an
                // empty list.
                val moduleNames = (environment.config as ConfigSource).propertyOrNull("ktor.application.modules")?.getList()
                    ?: emptyList<String>()
                val namedModules = (moduleNames as Iterable<String>).map { name ->
                    ModuleEntry(NamedModuleBlock(bootstrap, name, null, 0))
                }
                val directModules = (moduleConfig.modules as List<*>).map { item ->
                    val module = item as suspend (Any?) -> Any?
                    val entry: ModuleEntry? = if (!moduleConfig.developmentMode) {
                        null
                    } else {
                        val nameResult = runCatching { FunctionNames.qualifiedNameOf(module) }
                        val failure = nameResult.exceptionOrNull()
                        if (failure != null) {
                            (environment.log as LogSink)
                                .warn("Module can't be loaded dynamically; auto-reloading unavailable", failure)
                        }
                        var name = nameResult.getOrNull() as String?
                        if (name == null || StringChecks.hasChar(name, '$')) {
                            name = null
                        }
                        if (name == null) null else ModuleEntry(ReloadableModuleBlock(bootstrap, name, module, null))
                    }
                    entry ?: ModuleEntry(DirectModuleBlock(module, null, 2))
                }
                // Configured named modules come first in the list, followed by the directly
                // supplied ones, in their original order.
                starter.start(state1 as ApplicationInstance, state2 as ClassLoader, namedModules + directModules)
                Unit
            }
            15 -> {
                val viewer = state3 as ScoreViewer
                // Nothing is published unless the flag is on, the viewer holds items, the throttle
                // time has passed and the viewer is not busy.
                if (useTwoParamStateInvoke && viewer.count() != 0) {
                    val throttle = state1 as SyncThrottle
                    if (System.currentTimeMillis() >= throttle.nextAllowedAt && !viewer.isBusy()) {
                        val index: Int
                        if (viewer.hasSelection()) {
                            val selection = viewer.selection()
                            // With a selection, an invalid one ends the call without publishing
                            // and its start is the index used; without one the current index is
                            // used.
                            if (!selection.isValid()) {
                                return Unit
                            }
                            index = selection.start
                        } else {
                            index = viewer.currentIndex()
                        }
                        SyncBroadcaster.publish(
                            viewer.itemAt(index),
                            viewer.titles()[viewer.titleIndex()] as String,
                            null,
                            (state2 as () -> Any?).invoke() as Boolean?,
                            false,
                            20
                        )
                    }
                }
                Unit
            }
            16 -> {
                FlowOps.collectWith(
                    SyncBroadcaster.events.flow,
                    FlowCollectorBlock(state3 as SyncListener, state1 as MutableHolder, state2 as MutableHolder, 2)
                )
            }
            17 -> {
                val list = CoroutineBuilders.withContextOf(
                    DispatcherSet.IO,
                    BackgroundLoad(state1 as List<*>, state2 as String, null, 3)
                ) as List<*>?
                (state3 as (List<*>?) -> Any?).invoke(list)
                Unit
            }
            18 -> {
                val scope = receiver as CoroutineScope
                // Each accepted socket is handled in its own launched coroutine via a kind 19
                // task, so the loop returns to accept at once; any exception from accept ends the
                // loop.
                while (ScopeUtils.isActive(scope)) {
                    val socket: Socket
                    try {
                        socket = (state1 as ServerSocket).accept()
                    } catch (e: Exception) {
                        break
                    }
                    CoroutineBuilders.launch(scope, null, null, ConnectionTask(state2 as ConnectionHandler, socket, null, 19), 3)
                }
                Unit
            }
            19 -> {
                (state3 as SuspendHandler).handle(state1 as HandlerEvent)
                (state2 as DisposableResource?)?.dispose()
                Unit
            }
            20 -> {
                val channel = state2 as ChannelQueue
                try {
                    val cursor = ChannelCursor(channel)
                    while (cursor.hasNext()) {
                        cursor.next()
                        // The pending flag is cleared before the modified set is read, so a change
                        // made after the read can set it again for a later element.
                        ApplyScheduler.pending.set(false)
                        // The global snapshot's modified set is read under the snapshot lock, and
                        // notifications go out only when it is non-empty.
                        val hasChanges = synchronized(SnapshotGlobals.lock) {
                            val modified = SnapshotGlobals.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotGlobals.sendApplyNotifications()
                        }
                    }
                } catch (e: Throwable) {
                    // A failure cancels the channel with the same cause if it is already a
                    // cancellation, otherwise with a wrapped one, and is rethrown; a normal end
                    // cancels it with no cause.
                    val cause = e as? CancellationException
                        ?: ChannelOps.cancellationOf("Channel was consumed, consumer had failed", e)
                    channel.cancel(cause)
                    throw e
                }
                channel.cancel(null)
                Unit
            }
            21 -> {
                val request = state1 as RequestData
                // Waits the timeout in milliseconds taken from state3, then fails the request job.
                CoroutineHelpers.delay(
                    CoroutineHelpers.toDelayMillis(Durations.toDuration(state3 as Long, TimeUnitKind.MILLISECONDS))
                )
                val url = request.url
                val urlText = url.asString()
                // The configured timeout is null when the request has no capability map or no
                // timeout plugin entry; the exception is built either way.
                val timeouts = request.attributes.getOrNull(EngineCapabilities.CAPABILITIES_KEY) as Map<*, *>?
                val config = (if (timeouts != null) timeouts[TimeoutPlugin.PLUGIN] else null) as TimeoutConfig?
                val timeoutMillis = config?.requestTimeoutMillis
                val error: Throwable = RequestTimeoutException(urlText, timeoutMillis, null)
                val log = TimeoutLog.LOGGER
                if (LogLevels.isTraceEnabled(log)) {
                    log.trace("Request timeout: $url")
                }
                val job = state2 as RequestJob
                // The job is cancelled with a cancellation that wraps the timeout exception.
                job.cancel(ChannelOps.cancellationOf(error.message!!, error))
                Unit
            }
            22 -> {
                if (useTwoParamStateInvoke && !(state1 as List<*>).isEmpty() && !DebugFlags.disabled) {
                    val task = state2 as BackgroundTask
                    try {
                        // Any throwable from starting the task is caught and dropped, so this
                        // block always finishes with Unit.
                        BackgroundTask.start(task)
                    } catch (e: Throwable) {
                    }
                }
                Unit
            }
            23 -> {
                val tracker = state2 as CallTracker
                try {
                    (state3 as ApiClientHolder).client.execute(state1 as RequestSpec, tracker) as ResponseValue
                } catch (e: IOException) {
                    // Only IOException marks the call as failed and is rewrapped as a network
                    // failure; other exceptions propagate unchanged, and on success the response
                    // value is returned.
                    tracker.markFailed()
                    val text = ErrorTexts.networkFailure.value as TextResource
                    throw NetworkFailureException(FormattedText(text, arrayOf<Any>()), e)
                }
            }
            24 -> {
                val resource = state2 as CloseableResource
                try {
                    // Waits for the job of the given context, then closes the resource whether the
                    // join completes or throws; errors from close are ignored.
                    JobLookup.jobOf(state1 as ContextValue).join()
                } finally {
                    try {
                        resource.close()
                    } catch (e: Throwable) {
                    }
                }
                Unit
            }
            25 -> {
                val scope = receiver as CoroutineScope
                // The loop stops when the scope becomes inactive, when the server is flagged
                // stopped, or when accept throws.
                while (ScopeUtils.isActive(scope) && !(state1 as PartnerServer).stopped) {
                    val socket: Socket
                    try {
                        socket = (state2 as ServerSocket).accept()
                    } catch (e: Exception) {
                        return Unit
                    }
                    (state1 as PartnerServer).log.invoke("partner connected: " + socket.remoteAddress)
                    (state1 as PartnerServer).handlePartner(socket)
                }
                Unit
            }
            26 -> {
                val scoreId = state2 as String
                val model = state1 as EnsembleSyncModel
                val viewer = model.viewer
                val measures: List<*>
                // Measures already loaded for this score are reused; otherwise they are loaded and
                // sanitized, and a null load logs a debug line and ends the call.
                if (model.loadedScoreId == scoreId && !model.currentMeasures().isEmpty()) {
                    measures = model.currentMeasures()
                } else {
                    val loaded = model.loadMeasures(scoreId) as List<*>?
                    if (loaded == null) {
                        try {
                            Log.d("EnsembleSync",
                                "\ub9c8\ub514 \ud45c\uc2dc: \uc774 \uc545\ubcf4\uc758 \ub9c8\ub514\uac00 \uc5c6\uc74c")
                        } catch (e: RuntimeException) {
                            println("D/EnsembleSync: \ub9c8\ub514 \ud45c\uc2dc: \uc774 \uc545\ubcf4\uc758 \ub9c8\ub514\uac00 \uc5c6\uc74c")
                        }
                        return Unit
                    }
                    measures = ListSanitizer.sanitize(loaded)
                }
                val remote = model.remoteState
                if (remote != null) {
                    val senderId = remote.senderId
                    // The remote state applies only when the viewer shows this score, the score
                    // key matches and the sender is not this device.
                    if (viewer.currentId() == scoreId && remote.scoreKey == model.currentScoreKey() && senderId != model.selfId) {
                        val status = remote.status
                        if (status == SyncStatus.PAUSED || status == SyncStatus.SELECTING) {
                            val measureNumber = remote.measureNumber
                            if (measureNumber != null) {
                                val number: Int = measureNumber
                                // The remote measure number is matched against each measure's
                                // number, not its list position, so number 12 may sit at index 10.
                                val index = measures.indexOfFirst { (it as Measure).number == number }
                                val position = if (index < 0) "\uc774 \uc545\ubcf4\uc5d0 \uc5c6\uc74c"
                                    else StringJoins.numberText(index, "\uce78 ")
                                val size = measures.size
                                val message = StringJoins.finish(StringBuilder("\ub9c8\ub514 \ud45c\uc2dc ")
                                    .append(number).append(" \u2192 ").append(position)
                                    .append(" (\ub9c8\ub514 "), size, "\uac1c)")
                                try {
                                    Log.d("EnsembleSync", message)
                                } catch (e: RuntimeException) {
                                    println(StringJoins.concat3("D/EnsembleSync: ", message, ""))
                                }
                                // Only a measure found in the list is applied; the log line is
                                // written either way.
                                if (index >= 0) {
                                    model.replaceMeasures(measures)
                                    model.loadedScoreId = scoreId
                                    model.selectMeasure(index)
                                    model.showMeasure(measures[index] as Measure)
                                    model.followMode.value = FollowMode.FOLLOWING
                                    model.updatePlayback(PlaybackState.PAUSED)
                                    val key = "$senderId:$number"
                                    // The sender and measure number form a key such as "peer:12",
                                    // so repeating the same remote state re-selects the measure
                                    // but does not scroll again.
                                    if (key != model.lastAppliedKey) {
                                        model.lastAppliedKey = key
                                        viewer.scrollTo((measures[index] as Measure).position)
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            27 -> loadAndApplyMeasures()
            // Stores the supplier's result into the holder shared through state1.
            28 -> {
                val holder = state1 as ObjectHolder
                holder.value = (state2 as SuspendSupplier).get()
                Unit
            }
            else -> {
                (state1 as ScopedRunner).run(receiver as CoroutineScope, state2 as RunArgument)
                Unit
            }
        }
    }
}
