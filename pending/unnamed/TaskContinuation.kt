/*
 * Eleven coroutine bodies live in one suspend-lambda class, and the fixed kind byte picks which
 * body runs: a work-event loop, a shared-flow starter, a frame-driven animation loop, a
 * text-classifier fetch under a lock, joining an ensemble run, applying a chosen track, rewriting
 * a song's stored items, a run-one-at-a-time runner, a frame-request processor, table observation
 * for an invalidation flow, and an update download. invoke calls create, which builds a fresh
 * instance of the same kind from this instance's constructor data, and then starts that instance
 * through invokeSuspend with Unit. Each body is a state machine. It sets label just before a call
 * that may suspend, keeps the locals it needs in the spill fields, and returns COROUTINE_SUSPENDED
 * when the callee suspends. On resume the same body runs again with value holding the callee's
 * result or failure, and the branch on label restores its locals and carries on from that call.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import kr.caldavel.notavela.database.MusicDatabase
import kr.caldavel.notavela.database.MusicDatabase_Impl
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several coroutines; [kind] selects which body runs.
 * [label] is the resume point, the spill slots keep locals across suspensions.
 */
@Suppress("UNCHECKED_CAST")
class TaskContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. Zero means the first entry. Each body writes a new number
     * just before a call that may suspend, so a later resume lands on the code after that call. A
     * value a body does not handle raises the illegal-state failure and returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed at construction. It decides both which fields create copies into the new instance and
     * which branch of invokeSuspend runs. The constructors for kinds 2 and 4 set it themselves;
     * the others take it as an argument.
     */
    @JvmField
    val kind: Byte

    /**
     * The constructor value that no body reassigns. Its type depends on kind: FilterOptions for 0,
     * a Float for 1, AnimationParams for 2, the callback for 3, EnsembleController for 4, Track
     * for 5, the secondary list for 6, the handler for 7, FrameProcessor for 8, the table names
     * for 9 and UserPreferences for the fallback.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var spill0: Any? = null

    /**
     * Holds constructor data for some kinds: UpstreamFlow for 1, AnimatedState for 2, EnsembleRun
     * for 4, the song id for 6, the AtomicReference slot for 7 and the table ids for 9. Kinds 0,
     * 3, 5, 8 and the fallback use it as a scratch slot across suspensions instead.
     */
    @JvmField
    var spill1: Any? = null

    /**
     * For kinds 0, 2, 7, 8 and 9, create stores the invoke receiver here, usually the
     * CoroutineScope or, for 9, the flow sink. Kind 1 keeps SharedState here, 3 the
     * ClassifierHolder, 4 the run key, 5 the controller, 6 the primary list and the fallback the
     * UpdateChecker. Bodies that loop write it back before every suspension so a resume can reload
     * it.
     */
    @JvmField
    var spill2: Any? = null

    /**
     * Constructor for kind 2. The animated target goes into spill1 because spill2 is kept free for
     * the scope that create supplies later.
     */
    constructor(target: AnimatedState?, params: AnimationParams?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        spill1 = target
        captured = params
    }

    /**
     * Constructor for kinds whose only data is the captured value (0 and 8). create then fills
     * spill2 with the invoke receiver.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * create uses this constructor for kinds 7 and 9. The second value is typed Serializable,
     * which both the AtomicReference of kind 7 and the IntArray of kind 9 satisfy.
     */
    constructor(
        first: Any?,
        second: Serializable?,
        captured: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        spill0 = first
        spill1 = second
        this.captured = captured
    }

    /**
     * Constructor for kinds 3, 5 and the fallback. The receiver lands in spill2, which is where
     * those bodies read their main object.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        spill2 = receiver
        this.captured = captured
    }

    /**
     * Constructor for kind 4. The run sits in spill1 and the run key in spill2, and body 4 reads
     * them from those slots on every entry.
     */
    constructor(
        run: EnsembleRun?,
        runKey: String?,
        controller: EnsembleController?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        spill1 = run
        spill2 = runKey
        captured = controller
    }

    /**
     * Constructor for kinds 1 and 6, which carry three values besides the captured one.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        captured: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        spill0 = first
        spill1 = second
        spill2 = third
        this.captured = captured
    }

    // Keeps the tables observed while the invalidation flow is collected.
    private fun observeTables(value: Any?): Any? {
        // The ids and the observer come from spill0 and spill1 and stay valid on every resume,
        // because this body only ever reassigns spill2.
        val tableIds = spill1 as IntArray
        val observer = spill0 as TableObserver
        var sink: FlowSink? = null
        var acquired: Any? = null
        var step: Int
        // Label 0 is the first entry. Label 1 resumes after the context was acquired, label 2
        // after the sync block ran, and label 3 after the invalidation collect ended or failed.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                sink = spill2 as FlowSink?
                val states = observer.tableStates as ObservedTableStates
                val lock: ReentrantLock = states.lock
                // Registration happens under the shared lock. Every listed id gets its observer
                // count raised by one, and a count going from 0 to 1 marks needsSync. For example,
                // with ids [3, 5], counts[3] = 0 and counts[5] = 2, the counts become 1 and 3,
                // needsSync turns true and changed is 1.
                lock.lock()
                val shouldSync: Int
                try {
                    var changed = 0
                    for (id in tableIds) {
                        val previous = states.observerCounts[id]
                        states.observerCounts[id] = previous + 1
                        if (previous == 0L) {
                            states.needsSync = true
                            changed = 1
                        }
                    }
                    // The sync step is skipped only when no table gained its first observer and
                    // neither needsSync nor forceSync is set. Otherwise shouldSync is 1 and the
                    // database context is fetched first.
                    shouldSync = if (changed == 0 && !states.needsSync && !states.forceSync) 0 else 1
                } finally {
                    lock.unlock()
                }
                if (shouldSync == 0) {
                    step = 2
                } else {
                    // The sink is stored in spill2 before label changes. That way the resume at
                    // label 1 can reload it together with the acquired context passed in value.
                    val database = observer.database as MusicDatabase_Impl
                    spill2 = sink
                    label = 1
                    acquired = SuspendHelpers.transactionContext(database, false, this)
                    if (acquired === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }
            }
            // Resumed after transactionContext. Value is the context to run the sync block in.
            1 -> {
                sink = spill2 as FlowSink?
                ResultChecks.throwOnFailure(value)
                acquired = value
                step = 1
            }
            // Resumed after the sync block. The body goes straight to collecting invalidations.
            2 -> {
                sink = spill2 as FlowSink?
                ResultChecks.throwOnFailure(value)
                step = 2
            }
            // Resumed after collect. Step 3 falls into the branch that rethrows a collect failure,
            // and the unregistration below then runs.
            3 -> step = 3
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Step 1 runs SyncBlock inside the acquired context, so the table state is synced before
        // any invalidation is collected.
        if (step == 1) {
            val syncContext = acquired as ExecutionContext?
            val sync = SyncBlock(observer, null, 24.toByte())
            spill2 = sink
            label = 2
            if (Coroutines.withContext(syncContext, sync, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            step = 2
        }
        // This try never completes normally. A collect that returns throws FlowEndException(0),
        // and a failed or cancelled collect throws its own error. Either way the throwable is kept
        // in failure, so the unregistration below runs on every exit except a suspension.
        val failure: Throwable = try {
            if (step == 2) {
                val emitted = ValueHolder()
                val invalidations = observer.invalidations as ObservableFlow
                val collector = InvalidationCollector(emitted, sink, captured as Array<String>?, tableIds)
                // Spill2 is cleared before collecting because from here on the sink is held by the
                // collector.
                spill2 = null
                label = 3
                if (invalidations.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                ResultChecks.throwOnFailure(value)
            }
            // Reached when collect returns without suspending, or when the resume at label 3
            // carried no failure.
            throw FlowEndException(0)
        } catch (e: Throwable) {
            e
        }
        // Unregistration mirrors the registration above. Each count drops by one, and a count
        // going from 1 to 0 marks needsSync. For example, counts[3] = 1 becomes 0 and needsSync
        // turns true, while counts[5] = 3 becomes 2 and changes nothing else.
        val states = observer.tableStates as ObservedTableStates
        val lock: ReentrantLock = states.lock
        lock.lock()
        try {
            var changed = 0
            for (id in tableIds) {
                val previous = states.observerCounts[id]
                states.observerCounts[id] = previous - 1
                if (previous == 1L) {
                    states.needsSync = true
                    changed = 1
                }
            }
            if (changed == 0 && !states.needsSync) {
                val forced = states.forceSync
            }
        } finally {
            lock.unlock()
        }
        // The kept throwable is rethrown, so this body ends only by throwing, even after a normal
        // end of collect, which surfaces as FlowEndException.
        throw failure
    }

    /**
     * Builds the instance that actually runs, so one template can be invoked many times and each
     * run gets its own label and spill fields. Kinds 0, 2, 7, 8 and 9 also put the invoke receiver
     * into spill2 of the new instance. The other kinds ignore the receiver and copy only their
     * stored fields.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = completion as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> {
                // For kind 0 the receiver is the scope that the work-event loop checks for
                // activity on each round.
                val task = TaskContinuation(captured as FilterOptions?, continuation, 0.toByte())
                task.spill2 = value
                task
            }
            1 -> TaskContinuation(
                spill0 as StartPolicy?,
                spill1 as UpstreamFlow?,
                spill2 as SharedState?,
                captured as Float?,
                continuation,
                1.toByte()
            )
            2 -> {
                val task = TaskContinuation(spill1 as AnimatedState?, captured as AnimationParams?, continuation)
                task.spill2 = value
                task
            }
            // Kinds 3 and 5 and the fallback all go through the receiver-into-spill2 constructor,
            // and each copies its spill2 and captured values.
            3 -> TaskContinuation(spill2 as ClassifierHolder?, captured as Function2<*, *, *>?, continuation, 3.toByte())
            4 -> TaskContinuation(spill1 as EnsembleRun?, spill2 as String?, captured as EnsembleController?, continuation)
            5 -> TaskContinuation(spill2 as EnsembleController?, captured as Track?, continuation, 5.toByte())
            6 -> TaskContinuation(
                spill0 as MusicDatabase?,
                spill1 as String?,
                spill2 as List<*>?,
                captured as List<*>?,
                continuation,
                6.toByte()
            )
            7 -> {
                val task = TaskContinuation(
                    spill0 as Function1<*, *>?,
                    spill1 as AtomicReference<*>?,
                    captured as Function2<*, *, *>?,
                    continuation,
                    7.toByte()
                )
                task.spill2 = value
                task
            }
            8 -> {
                val task = TaskContinuation(captured as FrameProcessor?, continuation, 8.toByte())
                task.spill2 = value
                task
            }
            9 -> {
                val task = TaskContinuation(
                    spill0 as TableObserver?,
                    spill1 as IntArray?,
                    captured as Array<String>?,
                    continuation,
                    9.toByte()
                )
                task.spill2 = value
                task
            }
            else -> TaskContinuation(spill2 as UpdateChecker?, captured as UserPreferences?, continuation, 10.toByte())
        }
    }

    /**
     * Starts a fresh run. Unit is the first resume value, which the label 0 branches pass to
     * throwOnFailure without effect.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver, completion as Continuation<*>?) as TaskContinuation).invokeSuspend(Unit)
    }

    /**
     * Dispatches on kind. Each branch first decodes label to restore its locals, then runs until
     * it returns a result, throws or returns COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 drives work events from options.workEvents through start, locked run and
            // outcome reporting, round after round, until the scope stops being active.
            0 -> {
                val options = captured as FilterOptions
                var scope: CoroutineScope?
                var holder: ValueHolder? = null
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        scope = spill2 as CoroutineScope?
                        step = 0
                    }
                    // Resumed after channel.receive. Value is the event, and the holder saved in
                    // spill0 receives it in step 2.
                    1 -> {
                        holder = spill0 as ValueHolder?
                        scope = spill2 as CoroutineScope?
                        ResultChecks.throwOnFailure(value)
                        received = value
                        step = 2
                    }
                    // Resumed after onStart. The event is now run under runLocked.
                    2 -> {
                        holder = spill0 as ValueHolder?
                        scope = spill2 as CoroutineScope?
                        ResultChecks.throwOnFailure(value)
                        step = 3
                    }
                    // Resumed after runLocked. A cancellation of the run turns into step 5, the
                    // reset, instead of ending the loop. Any other failure propagates.
                    3 -> {
                        holder = spill0 as ValueHolder?
                        scope = spill2 as CoroutineScope?
                        step = try {
                            ResultChecks.throwOnFailure(value)
                            4
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // Resumed after onSuccess (label 4) or after the failure path's onReset (label
                    // 5). Both go back to waiting for the next event unless the resume carries a
                    // cancellation.
                    4, 5 -> {
                        scope = spill2 as CoroutineScope?
                        step = try {
                            ResultChecks.throwOnFailure(value)
                            1
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    // Resumed after the reset in step 5. Step 0 leads straight back to step 1.
                    6 -> {
                        scope = spill2 as CoroutineScope?
                        ResultChecks.throwOnFailure(value)
                        step = 0
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Steps: 1 wait for an event, 2 start it, 3 run it, 4 report the outcome, 5 reset after cancellation.
                while (true) {
                    when (step) {
                        0 -> step = 1
                        // The only normal exit of this loop is the activity check of step 1,
                        // because cancellations in steps 3 and 4 are turned into a reset.
                        1 -> {
                            if (!Helpers.isScopeActive(scope)) {
                                return Unit
                            }
                            // A new holder each round keeps one event's value from leaking into
                            // the next.
                            holder = ValueHolder()
                            val channel = options.workEvents
                            // Without a channel the event is null, which step 2 treats like any
                            // event that is not a start.
                            if (channel != null) {
                                spill2 = scope
                                // The holder is written to both spill slots, but only spill0 is
                                // read back, on the label 1 resume.
                                spill0 = holder
                                spill1 = holder
                                label = 1
                                received = channel.receive(this)
                                if (received === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                received = null
                            }
                            step = 2
                        }
                        2 -> {
                            val box = holder!!
                            box.value = received as WorkEvent?
                            val event = box.value
                            // Only WorkEventStart moves on to the run. Any other event sends the
                            // loop back to step 1.
                            if (event !is WorkEventStart) {
                                step = 1
                            } else {
                                spill2 = scope
                                spill0 = box
                                spill1 = null
                                label = 2
                                if (options.onStart(event, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 3
                            }
                        }
                        // The SuspendBlock gets the holder, so the outcome step 4 checks is
                        // whatever holder.value holds after the block, not the start event that
                        // was received.
                        3 -> step = try {
                            val block = SuspendBlock(holder, options, null, 3.toByte())
                            spill2 = scope
                            spill0 = holder
                            label = 3
                            if (options.runLocked(block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            4
                        } catch (e: CancellationException) {
                            5
                        }
                        // A success is reported through onSuccess and a failure through onReset.
                        // Any other value reports nothing. Every case then returns to step 1.
                        4 -> step = try {
                            val event = holder!!.value
                            if (event is WorkEventSuccess) {
                                spill2 = scope
                                spill0 = null
                                label = 4
                                if (options.onSuccess(event, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else if (event is WorkEventFailure) {
                                spill2 = scope
                                spill0 = null
                                label = 5
                                if (options.onReset(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1
                        } catch (e: CancellationException) {
                            5
                        }
                        else -> {
                            // Step 5 resets through onReset after a cancellation, then restarts
                            // the loop at step 0.
                            spill2 = scope
                            spill0 = null
                            label = 6
                            if (options.onReset(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 0
                        }
                    }
                }
            }

            // Kind 1 starts copying upstream into the shared state according to the StartPolicy
            // held in spill0.
            1 -> {
                val upstream = spill1 as UpstreamFlow
                val shared = spill2 as SharedState
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val policy = spill0 as StartPolicy?
                        if (policy === StartPolicies.eager) {
                            // With the eager policy, collection starts immediately, and its end
                            // (label 1) ends this body.
                            label = 1
                            if (upstream.collectInto(shared, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // Any policy other than eager or lazy is driven by the subscriber counts.
                        // StartCommandBlock turns them into commands, and the mapped,
                        // twice-distinct command flow is handed to SuspendBlock along with
                        // upstream, shared and the captured Float.
                        if (policy !== StartPolicies.lazy) {
                            val counts = shared.subscriberCounts()
                            val command = StartCommandBlock(policy, null)
                            ChannelCapacity.buffered
                            val emptyContext = EmptyContext.instance
                            val overflow = OverflowPolicy.SUSPEND
                            val transformed = TransformedFlow(command, counts, emptyContext, -2, overflow)
                            val mapper = CommandMapper(2, null, 2.toByte())
                            val commands = FlowOps.distinct(FlowOps.distinct(MappedFlow(transformed, mapper, 13.toByte())))
                            val initial = captured as Float?
                            val block = SuspendBlock(upstream, shared, initial, null, 7.toByte())
                            // Label 4 marks the resume after collectLatest, which is handled
                            // together with label 3.
                            label = 4
                            if (SuspendHelpers.collectLatest(commands, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // Lazy start: wait for the first subscriber.
                        val counts = shared.subscriberCounts()
                        // CountPredicate decides which subscriber count releases the lazy start.
                        // The body resumes at label 2 once firstMatching returns.
                        val predicate = CountPredicate(2, null)
                        label = 2
                        if (FlowTerminals.firstMatching(counts, predicate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    // Resumed after the lazy condition matched. The body falls through to start
                    // collecting.
                    2 -> ResultChecks.throwOnFailure(value)
                    // Label 3 is the end of the lazy-path collect and label 4 the end of
                    // collectLatest. Both end the body.
                    3, 4 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from label 2, or straight from the lazy path when firstMatching returned
                // without suspending.
                label = 3
                if (upstream.collectInto(shared, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 2 runs an animation loop. Each frame runs FrameBlock through the context's
            // frame clock. Whenever the shared fraction holder reaches zero, the loop pauses until
            // the observed state meets ResumeCondition. It only leaves by throwing, by returning
            // null on the guard check, or by suspending.
            2 -> {
                val fraction: FloatHolder?
                val scope: CoroutineScope?
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        scope = spill2 as CoroutineScope?
                        val initial = FloatHolder()
                        // The fraction starts at 1.0 and is shared with FrameBlock, which gets the
                        // holder and not a copy of the value. That is how a change made by the
                        // frame block reaches the zero check in step 1.
                        initial.value = 1.0f
                        fraction = initial
                        step = 0
                    }
                    1 -> {
                        fraction = spill0 as FloatHolder?
                        scope = spill2 as CoroutineScope?
                        ResultChecks.throwOnFailure(value)
                        step = 1
                    }
                    2 -> {
                        fraction = spill0 as FloatHolder?
                        scope = spill2 as CoroutineScope?
                        ResultChecks.throwOnFailure(value)
                        step = 2
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            val target = spill1 as AnimatedState?
                            val params = captured as AnimationParams?
                            val frame = FrameBlock(target, params, fraction, scope, 3.toByte())
                            spill2 = scope
                            spill0 = fraction
                            label = 1
                            // A context carrying the guard key makes the body fail through
                            // unexpectedContext and return null before any frame is requested.
                            if (context[ContextKeys.guardKey] != null) {
                                Failures.unexpectedContext()
                                return null
                            }
                            // The frame clock comes from the coroutine context. Label 1 resumes
                            // into step 1 after the frame ran.
                            if (FlowTerminals.frameClockOf(context).withFrame(this, frame) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            // At zero, wait until the observed state allows resuming.
                            if (fraction!!.value == 0.0f) {
                                val flow = SnapshotFlows.observe(StateReadBlock(25.toByte(), scope))
                                val condition = ResumeCondition(2, null)
                                spill2 = scope
                                spill0 = fraction
                                label = 2
                                if (FlowTerminals.firstMatching(flow, condition, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            // Step 2 only returns to step 0, so the loop requests the next frame.
                            step = 2
                        }
                        else -> step = 0
                    }
                }
            }

            // Kind 3 fetches a TextClassifier under the holder's lock. It reuses the stored
            // classifier unless it is missing or destroyed, otherwise it loads one within 300 ms.
            // It then unlocks and runs ClassifierTask within 200 ms, returning that task's result
            // as this body's result.
            3 -> {
                val lock: LockHandle
                val classifier: TextClassifier?
                when (label.toInt()) {
                    // Label 0 takes the lock and label 1 resumes after taking it. Both then go on
                    // to pick or load the classifier with the lock held.
                    0, 1 -> {
                        val holder: ClassifierHolder?
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(value)
                            holder = spill2 as ClassifierHolder?
                            val classifierLock = holder!!.classifierLock
                            // The lock handle and holder are saved before locking, so the label 1
                            // resume can reload them.
                            lock = classifierLock
                            spill0 = lock
                            spill1 = holder
                            label = 1
                            if (classifierLock.lock(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            holder = spill1 as ClassifierHolder?
                            lock = spill0 as LockHandle
                            ResultChecks.throwOnFailure(value)
                        }
                        // Every failure while the lock is held unlocks it before rethrowing, so an
                        // error in the check or the load never leaves the lock taken.
                        classifier = try {
                            val current = holder!!.classifier
                            if (current != null && !current.isDestroyed) {
                                current
                            } else {
                                DurationConstants.companion
                                // The load timeout is 300 milliseconds, turned into a Duration and
                                // back into milliseconds for withTimeout.
                                val timeout = Durations.toDuration(300L, TimeUnitKind.MILLISECONDS)
                                val loader = ClassifierLoader(holder, null, 7.toByte())
                                // Only the lock is kept across the load, because the holder is no
                                // longer needed once the loader has it.
                                spill0 = lock
                                spill1 = null
                                label = 2
                                val loaded = Timeouts.withTimeout(DurationConversions.toMillis(timeout), loader, this)
                                if (loaded === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                loaded as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // Resumed after the load. Value is the loaded classifier, possibly null, or a
                    // failure that unlocks and rethrows.
                    2 -> {
                        lock = spill0 as LockHandle
                        classifier = try {
                            ResultChecks.throwOnFailure(value)
                            value as TextClassifier?
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // Resumed after the final ClassifierTask. Its result is returned as this
                    // body's result.
                    3 -> {
                        ResultChecks.throwOnFailure(value)
                        return value
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lock is released before the classifier task runs, so the lock covers only
                // choosing or loading the classifier.
                lock.unlock(null)
                DurationConstants.companion
                // The task is limited to 200 milliseconds and gets the chosen classifier, which
                // may be null, together with the captured callback.
                val delay = Durations.toDuration(200L, TimeUnitKind.MILLISECONDS)
                val callback = captured as Function2<Any?, Any?, Any?>?
                val task = ClassifierTask(classifier, callback, null, 2.toByte())
                spill0 = null
                spill1 = null
                label = 3
                // withTimeout's return is passed straight back. It is either the task's result or
                // COROUTINE_SUSPENDED, with label 3 ready for the resume.
                return Timeouts.withTimeout(DurationConversions.toMillis(delay), task, this)
            }

            // Kind 4 handles an incoming ensemble run. It optionally fetches the run's tracks,
            // waits for any preparation still running, logs the state, and then, if this run is
            // the one being joined, sets up the controller to follow it.
            4 -> {
                val list: List<*>?
                if (label.toInt() == 2) {
                    // Resumed after waiting for prepareJob. The track list was saved in spill0
                    // before the wait.
                    list = spill0 as List<*>?
                    ResultChecks.throwOnFailure(value)
                } else {
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(value)
                            // Tracks are fetched only when the run names a track number and a run
                            // key is present. Otherwise list stays null.
                            if ((spill1 as EnsembleRun).trackNumber != null) {
                                val runKey = spill2 as String?
                                if (runKey != null) {
                                    val controller = captured as EnsembleController
                                    label = 1
                                    val loaded = controller.fetchTracks(runKey, this)
                                    if (loaded === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    list = loaded as List<*>?
                                } else {
                                    list = null
                                }
                            } else {
                                list = null
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(value)
                            list = value as List<*>?
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val controller = captured as EnsembleController
                    // With a list in hand and preparation still running, the body waits for
                    // prepareJob to end before touching controller state, so the setup below does
                    // not mix with preparation.
                    if (controller.isPreparing() && list != null) {
                        val job = controller.prepareJob
                        if (job != null) {
                            spill0 = list
                            label = 2
                            if (job.join(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                // From here on run is the controller's current run, not the incoming one. The
                // checks below tie the two together by run id.
                val controller = captured as EnsembleController
                val run = controller.currentRun
                val count: Int? = list?.size
                val runId = run?.runId
                val runState = run?.state
                val joining = controller.joiningRunId
                // The log line combines the track count (null without a list), the current run id
                // and state, and the joining run id.
                val message = "\ud569\ub958 \ub9c8\ub514 " + count + " \u2014 \uc9c0\uae08 run=" + runId + " " + runState +
                    " joining=" + joining
                // When android.util.Log is unavailable and throws a RuntimeException, the same
                // message goes to standard output with a D/EnsembleSync prefix.
                try {
                    Log.d("EnsembleSync", message)
                } catch (e: RuntimeException) {
                    val fallback = Texts.wrap("D/EnsembleSync: ", message, "")
                    println(fallback)
                }
                val incoming = spill1 as EnsembleRun
                // Joining is consumed once: joiningRunId is cleared as soon as the incoming run
                // matches it, even if the follow conditions below then fail.
                if (Equality.areEqual(controller.joiningRunId, incoming.runId)) {
                    controller.joiningRunId = null
                    // Follow the run only if it is the one being joined, is playing the same score and is not our own.
                    if (run != null && Equality.areEqual(run.runId, incoming.runId) && run.state == RunState.PLAYING &&
                        Equality.areEqual(run.scoreId, controller.scoreKey()) &&
                        !Equality.areEqual(run.runId, controller.ownRunId)
                    ) {
                        val runKey = spill2 as String?
                        val tempo = run.tempo
                        val meter = run.meter
                        val accent = run.accent
                        val callback = ClockCallback(22.toByte())
                        val clock = FollowClock(tempo, meter, accent, null, callback)
                        // The schedule is cleared first, so if no track matches, the engine is
                        // left without a schedule.
                        controller.engine.schedule = null
                        PlaybackPlan.companion
                        // A null list becomes an empty copy, and the search below then ends with
                        // index -1.
                        val trackList = PlanSupport.copyTracks(list ?: EmptyItems.instance)
                        val iterator = trackList.iterator()
                        // The search yields the position of the first track whose number equals
                        // run.trackNumber, or -1. For example, with numbers [1, 2, 4] and wanted 4
                        // the index is 2, and with wanted 3 it is -1. With no wanted number the
                        // search never breaks and also ends at -1.
                        var index = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1
                                break
                            }
                            val number = (iterator.next() as Track).number
                            val wanted = run.trackNumber
                            if (wanted != null && number == wanted) {
                                break
                            }
                            index++
                        }
                        val wanted = run.trackNumber
                        // A match builds the plan, configures the clock with the plan's beat map,
                        // selects the track and sets status to PLAYING. A wanted number with no
                        // match only reports trackNotFound. With no wanted number, neither
                        // happens.
                        if (wanted != null && index >= 0) {
                            val plan = EnsembleController.planFor(run, trackList, wanted)
                            clock.configure(run.tempo, run.meter, run.accent, plan.beatMap)
                            controller.setTracks(trackList)
                            controller.songId = runKey
                            controller.setTrackIndex(index)
                            controller.plan = plan
                            controller.selectedTrackNumber = run.trackNumber
                            controller.selectTrack(trackList[index] as Track)
                            controller.setPrepared(true)
                            clock.positionSource = PlanPositionSource(plan, 2.toByte())
                            controller.engine.schedule = controller.buildSchedule(plan, list)
                            controller.engine.countIn = controller.countInBeats()
                            controller.lastBeat = -1
                            controller.setStatus(PlaybackStatus.PLAYING)
                        } else if (wanted != null) {
                            controller.messageSink.invoke(
                                Messages.trackNotFound.value as TextResource,
                                FormatArgs.of(run.trackNumber)
                            )
                        }
                        // Tempo, meter and accent of the run are applied to the engine whether or
                        // not a track was found.
                        controller.engine.tempo = run.tempo.bpm
                        val engine = controller.engine
                        val runMeter = run.meter
                        engine.meter = runMeter
                        controller.engine.accent = run.accent
                        controller.engine.following = true
                        // The metronome volume comes from preferences with a default of 0.6, and
                        // the metronome sound flag below defaults to false.
                        controller.engine.metronomeVolume = controller.settings.prefs.getFloat("metronome_volume", 0.6f)
                        controller.clock = clock
                        val role = SyncRole.FOLLOWING
                        controller.syncRole.value = role
                        controller.engine.attachClock(
                            clock,
                            controller.settings.prefs.getBoolean("ensemble_metronome_sound", false)
                        )
                        // The follow start time is taken from the controller's clock source after
                        // the clock is attached.
                        controller.followStartedAt = controller.clockSource.now()
                        controller.setFollowing(true)
                        // The previous follow job is cancelled, without waiting, before the newly
                        // launched FollowLoop replaces it in followJob.
                        val previous = controller.followJob
                        previous?.cancel(null)
                        controller.followJob = Coroutines.launch(
                            controller.scope,
                            null,
                            null,
                            FollowLoop(controller, null, 1.toByte()),
                            3
                        )
                    }
                }
                return Unit
            }

            // Kind 5 applies a chosen track. It loads the song's info, waits for running
            // preparation, and gets the track list from the cache or from a background load. It
            // then applies the selection only if the song and the track at the current index still
            // match the captured track.
            5 -> {
                val controller = spill2 as EnsembleController
                val info: SongInfo?
                val songId: String?
                val tracks: List<*>?
                if (label.toInt() == 3) {
                    // Resumed after the track load. The song id is the one saved before the load,
                    // so the check below compares against the song the tracks belong to.
                    songId = spill1 as String?
                    info = spill0 as SongInfo?
                    ResultChecks.throwOnFailure(value)
                    tracks = value as List<*>?
                } else {
                    // Resumed after waiting for prepareJob, with the song info saved in spill0.
                    if (label.toInt() == 2) {
                        info = spill0 as SongInfo?
                        ResultChecks.throwOnFailure(value)
                    } else {
                        when (label.toInt()) {
                            0 -> {
                                ResultChecks.throwOnFailure(value)
                                // Without a current song, info stays null and no recording load
                                // happens.
                                val currentSongId = controller.songId
                                if (currentSongId == null) {
                                    info = null
                                } else {
                                    DispatcherDefaults.main
                                    // The song info is loaded through RecordingLoader on the
                                    // background dispatcher, and label 1 resumes with it.
                                    val dispatcher = BackgroundDispatcher.instance
                                    val loader = RecordingLoader(currentSongId, null, 5.toByte())
                                    spill0 = null
                                    label = 1
                                    val loaded = Coroutines.withContext(dispatcher, loader, this)
                                    if (loaded === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    info = loaded as SongInfo?
                                }
                            }
                            1 -> {
                                ResultChecks.throwOnFailure(value)
                                info = value as SongInfo?
                            }
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // The same wait on prepareJob as in kind 4, so the song id read next
                        // reflects the finished preparation.
                        if (controller.isPreparing()) {
                            val job = controller.prepareJob
                            if (job != null) {
                                spill0 = info
                                label = 2
                                if (job.join(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                    // Tracks are null when the controller is not preparing or has no song. The
                    // tracks already loaded are reused when they belong to the same song and are
                    // not empty. Otherwise TrackLoader loads them in the background.
                    songId = controller.songId
                    if (!controller.isPreparing() || songId == null) {
                        tracks = null
                    } else if (Equality.areEqual(controller.loadedSongId, songId) && !controller.loadedTracks().isEmpty()) {
                        tracks = controller.loadedTracks()
                    } else {
                        DispatcherDefaults.main
                        val dispatcher = BackgroundDispatcher.instance
                        val loader = TrackLoader(controller, songId, null, 5.toByte())
                        spill0 = info
                        spill1 = songId
                        label = 3
                        val loaded = Coroutines.withContext(dispatcher, loader, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        tracks = loaded as List<*>?
                    }
                }
                // Apply only if the song and the selected track did not change meanwhile.
                if (Equality.areEqual(controller.songId, songId)) {
                    // The selection is applied only if the element at the controller's current
                    // track index equals the captured track. An index outside the list yields null
                    // and skips everything.
                    val currentTracks = controller.tracks()
                    val track = captured as Track
                    if (Equality.areEqual(ListTools.elementAtOrNull(controller.trackIndex(), currentTracks), track)) {
                        // Section marks are normalised from the info's markers, which are null
                        // when no info was loaded.
                        controller.sectionMarks = PlanMath.normalize(info?.markers)
                        controller.selectedTrackNumber = track.number
                        val currentSongId = controller.songId
                        if (currentSongId != null) {
                            controller.lastSelection = TrackSelection(currentSongId, track.number)
                        }
                        val tempo = controller.engine.tempo
                        val accent = controller.engine.accent
                        // The current tempo, accent and marks are recorded as lastSettings, and
                        // settingsDirty is reset so they count as saved.
                        controller.lastSettings = PlaybackSettings(tempo, accent, controller.sectionMarks)
                        controller.settingsDirty = false
                        // The timeline and then the plan are built from the controller's current
                        // tracks, the engine's tempo and accent, the marks and the current
                        // instrument.
                        val timeline = PlanMath.buildTimeline(
                            controller.tracks(),
                            controller.engine.tempo,
                            controller.engine.accent,
                            controller.sectionMarks
                        )
                        val plan = PlaybackPlan(
                            controller.tracks(),
                            track.number,
                            controller.engine.accent,
                            timeline,
                            controller.currentInstrument()
                        )
                        controller.plan = plan
                        controller.selectTrack(track)
                        controller.setPrepared(true)
                        val engine = controller.engine
                        val meter = plan.meter
                        engine.meter = meter
                        controller.engine.positionSource = PlanPositionSource(plan, 3.toByte())
                        // The schedule is built from the plan and the tracks found above, which
                        // may be null, and playback starts after status is set to PLAYING.
                        controller.engine.schedule = controller.buildSchedule(plan, tracks)
                        controller.engine.countIn = controller.countInBeats()
                        controller.lastBeat = -1
                        controller.setStatus(PlaybackStatus.PLAYING)
                        controller.startPlayback()
                    }
                }
                return Unit
            }

            // Kind 6 rewrites a song's stored items in five steps, each in its own transaction. It
            // runs a song-id statement on the primary DAO, then one on the secondary DAO, writes
            // the primary list and then the secondary list, and finally records the current time
            // for the song.
            6 -> {
                val secondaryItems = captured as List<*>
                val primaryItems = spill2 as List<*>
                val songId = spill1 as String?
                val database = spill0 as MusicDatabase
                // The resume point is the label the body suspended at, which means the steps up to
                // it are already done. Resuming at label 2, for example, skips both statements and
                // continues with the primary list.
                val resumePoint: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        resumePoint = 0
                    }
                    // A resume after any of the first four steps only checks for failure. The
                    // comparisons below then skip what is done.
                    1, 2, 3, 4 -> {
                        ResultChecks.throwOnFailure(value)
                        resumePoint = label.toInt()
                    }
                    5 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label is set before each call so a suspended transaction resumes past its own
                // step.
                if (resumePoint < 1) {
                    val dao = database.primaryItemDao()
                    label = 1
                    val db = dao.database
                    val outcome = SuspendHelpers.runInTransaction(this, StatementBlock(songId, 11.toByte()), db, false, true)
                    // The nested condition reduces to checking whether outcome is the suspend
                    // marker.
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumePoint < 2) {
                    val dao = database.secondaryItemDao()
                    label = 2
                    val db = dao.database
                    val outcome = SuspendHelpers.runInTransaction(this, StatementBlock(songId, 14.toByte()), db, false, true)
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // An empty list skips its write, but the statements and the timestamp step still
                // run.
                if (resumePoint < 3 && !primaryItems.isEmpty()) {
                    val dao = database.primaryItemDao()
                    label = 3
                    val db = dao.database
                    val outcome = SuspendHelpers.runInTransaction(this, DaoBlock(dao, primaryItems, 12.toByte()), db, false, true)
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumePoint < 4 && !secondaryItems.isEmpty()) {
                    val dao = database.secondaryItemDao()
                    label = 4
                    val db = dao.database
                    val outcome = SuspendHelpers.runInTransaction(this, DaoBlock(dao, secondaryItems, 13.toByte()), db, false, true)
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val timestampDao = database.timestampDao()
                val locale: Locale = AppEnvironment.locale
                // The timestamp is taken when the last step runs, not when the body started.
                val now: Long = System.currentTimeMillis()
                // Label 5 means the timestamp step was the last suspension, and its resume ends
                // the body.
                label = 5
                val db = timestampDao.database
                val outcome = SuspendHelpers.runInTransaction(this, DaoBlock(now, songId, 8.toByte()), db, false, true)
                if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }

            // Kind 7 keeps at most the newest entry in the shared slot. A new run builds its
            // value, puts its entry in the slot, cancels the previous entry's job and waits for it
            // to end, then runs the handler with its value. When it finishes or fails, it removes
            // its own entry from the slot.
            7 -> {
                val slot = spill1 as AtomicReference<Any?>
                val entry: ActiveEntry?
                val outcome: Any?
                if (label.toInt() == 2) {
                    // Resumed after the handler. A failure still clears the slot if it holds this
                    // entry, then rethrows.
                    entry = spill2 as ActiveEntry?
                    outcome = try {
                        ResultChecks.throwOnFailure(value)
                        value
                    } catch (e: Throwable) {
                        // The loop retries the compare-and-set until it succeeds or the slot
                        // already holds another entry. If B has replaced A, then A's cleanup fails
                        // the compare, sees B in the slot and stops, leaving B in place.
                        while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
                        }
                        throw e
                    }
                } else {
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(value)
                            val scope = spill2 as CoroutineScope
                            val job = JobTools.jobOf(scope.coroutineContext)
                            // The value is built by the spill0 function from the scope, and the
                            // entry pairs it with the scope's job so a later run can cancel that
                            // job.
                            val created = (spill0 as Function1<Any?, Any?>).invoke(scope)
                            entry = ActiveEntry(job, created)
                            // Replace the running entry and wait for the previous one to stop.
                            val previous = slot.getAndSet(entry) as ActiveEntry?
                            if (previous != null) {
                                // The new entry is saved before waiting, because label 1 resumes
                                // with only spill2 to reload it from.
                                val previousJob = previous.job
                                spill2 = entry
                                label = 1
                                if (JobTools.cancelAndJoin(previousJob, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        1 -> {
                            entry = spill2 as ActiveEntry?
                            ResultChecks.throwOnFailure(value)
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The handler runs with the entry's value, and its result becomes this body's
                    // result unless it suspends.
                    outcome = try {
                        val handler = captured as Function2<Any?, Any?, Any?>
                        val current = entry!!.value
                        spill2 = entry
                        label = 2
                        handler.invoke(current, this)
                    } catch (e: Throwable) {
                        while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
                        }
                        throw e
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Clear the slot only while it still holds this entry.
                while (!slot.compareAndSet(entry, null) && slot.get() === entry) {
                }
                return outcome
            }

            // Kind 8 takes requests from the processor's channel one at a time and passes each,
            // with the target read just before receiving, to process. It stops when the scope is
            // no longer active.
            8 -> {
                val processor = captured as FrameProcessor
                var scope: CoroutineScope?
                var target: ProcessTarget? = null
                var owner: FrameProcessor? = null
                var received: Any? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        scope = spill2 as CoroutineScope?
                        step = 0
                    }
                    // Resumed after receive. Value is the request. The target and owner saved
                    // before receiving are reloaded with it.
                    1 -> {
                        target = spill1 as ProcessTarget?
                        owner = spill0 as FrameProcessor?
                        scope = spill2 as CoroutineScope?
                        try {
                            ResultChecks.throwOnFailure(value)
                            received = value
                        } catch (e: Throwable) {
                            // Every exit except a suspension clears activeJob, whether it is a
                            // thrown failure here, in label 2 or in the loop, or the
                            // inactive-scope return.
                            processor.activeJob = null
                            throw e
                        }
                        step = 1
                    }
                    // Resumed after process. The loop goes back to receiving.
                    2 -> {
                        scope = spill2 as CoroutineScope?
                        try {
                            ResultChecks.throwOnFailure(value)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                        step = 0
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    try {
                        if (step == 0) {
                            if (!JobTools.isActive(scope!!.coroutineContext)) {
                                processor.activeJob = null
                                return Unit
                            }
                            // The target is read before each receive, so a request is processed
                            // with the target current at that time.
                            target = processor.target
                            val requests = processor.requests
                            spill2 = scope
                            spill0 = processor
                            spill1 = target
                            label = 1
                            received = requests.receive(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The owner is always the processor itself. It is reloaded from spill0
                            // when the receive suspended.
                            owner = processor
                            step = 1
                        } else {
                            val request = received as ProcessRequest?
                            spill2 = scope
                            spill0 = null
                            spill1 = null
                            label = 2
                            if (owner!!.process(target, request, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 0
                        }
                    } catch (e: Throwable) {
                        processor.activeJob = null
                        throw e
                    }
                }
            }

            // Kind 9 lives in observeTables, which only ever throws, suspends or returns null.
            9 -> return observeTables(value)

            else -> {
                // The fallback downloads an update in the background and reports progress, result
                // or error to the checker. A cancellation shows a cancelled message first and then
                // rethrows it.
                val preferences = captured as UserPreferences
                val checker = spill2 as UpdateChecker
                val startLabel = label.toInt()
                // Resumed after resolving the cancelled message. It shows the toast and rethrows
                // the cancellation saved in spill0. A failed resolution throws its own error
                // instead.
                if (startLabel == 2) {
                    val toasts = spill1 as Toasts?
                    val cancellation = spill0 as CancellationException
                    ResultChecks.throwOnFailure(value)
                    Toasts.show(toasts, value as String?)
                    throw cancellation
                }
                if (startLabel != 0 && startLabel != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only the first entry checks value here. At label 1 the check sits inside the
                // try, so a failed download reaches the catch clauses below.
                if (startLabel == 0) {
                    ResultChecks.throwOnFailure(value)
                }
                val cancellation: CancellationException = try {
                    val downloaded: Any?
                    if (startLabel == 0) {
                        val version = checker.currentVersion
                        // The download target is an updates directory under the app's data
                        // directory, and ProgressCallback links the checker to the preferences.
                        val directory = UpdateDirectory(Helpers.resolve(AppEnvironment.dataDirectory(), "updates"))
                        val progress = ProgressCallback(checker, preferences, 29.toByte())
                        label = 1
                        DispatcherDefaults.main
                        downloaded = Coroutines.withContext(
                            BackgroundDispatcher.instance,
                            UpdateDownload(preferences, version, directory, progress, null),
                            this
                        )
                        if (downloaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultChecks.throwOnFailure(value)
                        downloaded = value
                    }
                    // On success, progress is cleared before the result path is published.
                    val result = downloaded as UpdateDirectory
                    checker.setProgress(null)
                    checker.setResult(result.path)
                    return Unit
                } catch (e: CancellationException) {
                    // CancellationException is caught before Exception because it is itself an
                    // IllegalStateException. In the reverse order it would be reported through
                    // setError and never rethrown.
                    e
                } catch (e: Exception) {
                    // Any other exception is reported through setError and ends the body normally.
                    checker.setError(e)
                    return Unit
                }
                // On cancellation show a message before rethrowing.
                val toasts = Toasts.instance
                val message = UpdateMessages.cancelled.value as TextResource
                val args = arrayOfNulls<Any>(0)
                // The cancellation and the toasts instance are saved so the label 2 resume can
                // show the text and rethrow.
                spill0 = cancellation
                spill1 = toasts
                label = 2
                val text = TextResolver.resolve(message, args, this)
                if (text === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Toasts.show(toasts, text as String?)
                // Rethrowing keeps the cancellation going after the message was shown.
                throw cancellation
            }
        }
    }
}
