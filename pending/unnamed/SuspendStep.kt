/*
 * Runs one of five suspendable bodies as a state machine. invoke copies the captured inputs into a
 * fresh SuspendStep through create, and invokeSuspend then continues from label. Before each
 * suspension it saves its locals in held, primary, secondary and tertiary, and it restores them on
 * resume. Body 0 drives a test call through an engine pipeline and always releases the call's
 * channels once the call exists. Body 1 runs an import on the IO dispatcher and reports the
 * counts, body 2 shows a supplied value, body 3 emits changes of a selected state, and the last
 * body sequences animations.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs and
 * [label] is the resume point inside that body.
 */
class SuspendStep : SuspendLambda2, TwoArgFunction {
    /**
     * Starts at 0 on first entry and is set just before each suspension to the point where the
     * body resumes. A label that a body does not handle ends in that body's illegal-state branch.
     */
    @JvmField
    var label: Byte = 0

    /**
     * For kinds 0 and 4 this first holds the receiver passed to create, read back as a
     * CoroutineScope; after that, or for other kinds, it saves a local that must survive a
     * suspension.
     */
    @JvmField
    var held: Any? = null

    /**
     * Fixed at construction and passed on by create, so a given instance and all its copies run
     * the same body.
     */
    @JvmField
    val kind: Byte

    /**
     * primary, secondary and tertiary carry captured inputs for some kinds and saved locals for
     * others. For every kind, create reads only fields that the matching body never writes, so a
     * copy can be made even from an instance that has already run.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Set once by a constructor: the request spec, the import list, the value source, the
     * selector, or the fourth animated value.
     */
    @JvmField
    val captured: Any?

    constructor(engine: CallEngine, channels: CallChannels, spec: RequestSpec, completion: Continuation<*>) :
        super(2, completion) {
        // The engine and channels go in secondary and tertiary, which leaves primary free to save
        // the TestCall across suspensions.
        kind = 0
        secondary = engine
        tertiary = channels
        captured = spec
    }

    /**
     * secondary stays empty here and is later used to save the notifier for the label 2 resume.
     */
    constructor(state: ImportState, items: List<*>, completion: Continuation<*>) : super(2, completion) {
        kind = 1
        tertiary = state
        captured = items
    }

    /**
     * Used for kinds 2 and 3, which capture a single value; create passes the kind explicitly.
     */
    constructor(captured: Any?, completion: Continuation<*>, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    constructor(
        first: AnimatedValue,
        second: AnimatedValue,
        third: AnimatedValue,
        fourth: AnimatedValue,
        completion: Continuation<*>,
    ) : super(2, completion) {
        // The last body reads these in order: first animates to 0, second and third animate to 1,
        // and fourth is handed to a launched AnimationStep.
        kind = 4
        primary = first
        secondary = second
        tertiary = third
        captured = fourth
    }

    /**
     * Kinds 0 and 4 keep the receiver in held as their scope, kind 3 keeps it in tertiary as its
     * collector, and kinds 1 and 2 drop it. Any kind other than 0 to 3 takes the four-value
     * constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind.toInt()) {
            0 -> SuspendStep(secondary as CallEngine, tertiary as CallChannels, captured as RequestSpec, completion)
                .also { it.held = value }
            1 -> SuspendStep(tertiary as ImportState, captured as List<*>, completion)
            2 -> SuspendStep(captured as ValueSource, completion, 2.toByte())
            3 -> SuspendStep(captured as StateSelector, completion, 3.toByte()).also { it.tertiary = value }
            else -> SuspendStep(
                primary as AnimatedValue,
                secondary as AnimatedValue,
                tertiary as AnimatedValue,
                captured as AnimatedValue,
                completion,
            ).also { it.held = value }
        }

    /**
     * Starts the new copy with Unit as the result, which passes the throwOnFailure check at label
     * 0; this instance itself does not advance.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation<*>) as SuspendStep).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val spec = captured as RequestSpec
                val engine = secondary as CallEngine
                val scope = held as CoroutineScope?
                val call: TestCall
                var failure: Throwable? = null
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The call combines engine-wide parts (app, settings, extras) with
                        // per-request parts from spec, and takes its coroutine context from the
                        // receiver scope, which must therefore be non-null at label 0.
                        call = TestCall(
                            engine.appSupplier.get() as AppInstance,
                            tertiary as CallChannels,
                            spec.method,
                            spec.expectation,
                            engine.settings,
                            engine.extras,
                            spec.body,
                            spec.headers,
                            spec.attributes,
                            scope!!.coroutineContext,
                        )
                        try {
                            val expectation = spec.expectation
                            // A new phase is inserted into the exchange pipeline relative to
                            // RequestPhases.send, and an ExpectedHeaderInterceptor built with the
                            // spec's expectation is attached to that phase.
                            val phase = Phase("ExpectedHeaderPhase")
                            val exchange = call.exchange
                            exchange.phases.insertPhase(RequestPhases.send, phase)
                            exchange.phases.intercept(phase, ExpectedHeaderInterceptor(call, engine, expectation, null))
                            // The handle wrapping this call is stored on spec before the pipeline
                            // starts, so it is in place for the whole run.
                            spec.callHandle = CallAction(9.toByte(), call)
                            val run = PipelineRun(engine.callPipeline, call, null, 3.toByte())
                            // The scope is no longer needed, so held is cleared; the call goes
                            // into primary so that labels 1 and 2 can restore it.
                            held = null
                            primary = call
                            label = 1
                            // A synchronous throw from the run is kept as failure rather than
                            // leaving the method, so it reaches the same error handling as a
                            // failure delivered on resume at label 1.
                            if (CoreUtils.runScoped(run, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        call = primary as TestCall
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Label 2 means error handling has already run. If it failed, the channels are
                    // released here before rethrowing, because the throw skips the shared cleanup
                    // below.
                    2 -> {
                        call = primary as TestCall
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            val channels = call.exchange.channels
                            channels.inbound.release()
                            channels.outbound.release()
                            throw e
                        }
                    }
                    else -> {
                        // Reached for any label outside 0 to 2.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failing pipeline run is handed to the call's error handling before cleanup.
                if (failure != null) {
                    try {
                        held = null
                        primary = call
                        label = 2
                        // If handleError throws synchronously, both channels are released before
                        // the exception propagates, the same as the failing label 2 path.
                        if (CallFailures.handleError(call, failure, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        val channels = call.exchange.channels
                        channels.inbound.release()
                        channels.outbound.release()
                        throw e
                    }
                }
                // Reached after a successful run or after error handling completes. With the two
                // catch blocks, this releases inbound and then outbound exactly once on each path
                // that ends after the call is built.
                val channels = call.exchange.channels
                channels.inbound.release()
                channels.outbound.release()
                return Unit
            }
            1 -> {
                val state = tertiary as ImportState
                val succeeded: IntCounter
                val failed: IntCounter
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        succeeded = IntCounter()
                        failed = IntCounter()
                        // Both counters are created here and filled by ImportWorker on the IO
                        // dispatcher; primary and held keep them across that suspension.
                        val worker = ImportWorker(captured as List<*>, succeeded, failed, null, 3.toByte())
                        primary = succeeded
                        held = failed
                        label = 1
                        if (CoroutineBuilders.withContext(IoDispatcher.instance, worker, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        failed = held as IntCounter
                        succeeded = primary as IntCounter
                        ResultUtils.throwOnFailure(result)
                    }
                    // Label 2 resumes after the success text has loaded and label 3 after the
                    // partial text. Each shows the text the same way as the direct path below,
                    // then refreshes before dismissing.
                    2 -> {
                        val notifier = secondary as Notifier
                        ResultUtils.throwOnFailure(result)
                        Notifier.notify(notifier, result as String)
                        state.refresh.run()
                        state.dismiss.run()
                        return Unit
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        Notifier.show(result as String, true)
                        state.refresh.run()
                        state.dismiss.run()
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any failed count selects the partial message. Example: succeeded 3 and failed 2
                // give args [3, 2] and label 3, shown with show(text, true); succeeded 4 and
                // failed 0 give args [4] and label 2, sent through notify.
                if (failed.count != 0) {
                    val notifier = Notifier.INSTANCE
                    val message = ImportStrings.partialMessage.getValue() as StringResource
                    val args = arrayOf<Any?>(succeeded.count, failed.count)
                    // Once the counts are copied into args the counters are no longer needed, so
                    // primary and held are cleared; only the notifier is kept, in secondary.
                    primary = null
                    held = null
                    secondary = notifier
                    label = 3
                    val text = StringLoader.load(message, args, this)
                    if (text === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Notifier.show(text as String, true)
                } else {
                    val notifier = Notifier.INSTANCE
                    val message = ImportStrings.successMessage.getValue() as StringResource
                    val args = arrayOf<Any?>(succeeded.count)
                    primary = null
                    held = null
                    secondary = notifier
                    label = 2
                    val text = StringLoader.load(message, args, this)
                    if (text === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Notifier.notify(notifier, text as String)
                }
                // On every path that finishes, refresh runs before dismiss.
                state.refresh.run()
                state.dismiss.run()
                return Unit
            }
            2 -> {
                val notifier: Notifier
                val resource: StringResource
                val args: Array<Any?>
                val formatArgs: Array<Any?>
                val value: Any?
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        notifier = Notifier.INSTANCE
                        resource = CommonStrings.valueMessage.getValue() as StringResource
                        // A one-slot array that is filled only after the supplier returns. The
                        // same array is saved in both held and tertiary and restored on label 1 as
                        // formatArgs and args.
                        args = arrayOfNulls<Any>(1)
                        val source: SuspendSupplier = captured as ValueSource
                        held = args
                        primary = notifier
                        secondary = resource
                        tertiary = args
                        label = 1
                        // If get returns directly, the value is used at once; otherwise it arrives
                        // as result when the body resumes at label 1.
                        value = source.get(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        formatArgs = args
                    }
                    1 -> {
                        args = tertiary as Array<Any?>
                        resource = secondary as StringResource
                        notifier = primary as Notifier
                        formatArgs = held as Array<Any?>
                        ResultUtils.throwOnFailure(result)
                        value = result
                    }
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        Notifier.show(result as String, true)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a supplier returning 42 makes the array [42], and valueMessage is
                // loaded with it.
                args[0] = value
                // Only the notifier is kept before loading the text; the label 2 resume shows the
                // loaded text without reading any other saved field.
                held = notifier
                primary = null
                secondary = null
                tertiary = null
                label = 2
                val text = StringLoader.load(resource, formatArgs, this)
                if (text === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Notifier.show(text as String, true)
                return Unit
            }
            3 -> {
                val selector = captured as StateSelector
                val reader: SnapshotReader
                val collector: ValueCollector
                var channel: ChannelLike
                var current: Any? = null
                var failure: Throwable? = null
                var resumeInLoop = false
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The collector is the receiver that create stored in tertiary.
                        collector = tertiary as ValueCollector
                        reader = SnapshotReader(3.toByte(), false)
                        reader.registration = ReadRegistration()
                        val queue = CoroutineHelpers.newChannel(1, null, null, 6)
                        channel = queue
                        try {
                            // The first value is always emitted, even before any signal arrives,
                            // and held keeps it as the value later reads are compared with.
                            current = reader.read(queue, selector)
                            tertiary = collector
                            primary = reader
                            secondary = queue
                            held = current
                            label = 1
                            if (collector.emit(current, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // After an emit at label 1 or 3 the next step is to wait on the channel. held
                    // already holds the emitted value, so current is correct.
                    1, 3 -> {
                        current = held
                        channel = secondary as ChannelLike
                        reader = primary as SnapshotReader
                        collector = tertiary as ValueCollector
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // Label 2 means a receive has completed, so the body goes straight to a new
                    // read without waiting again.
                    2 -> {
                        current = held
                        channel = secondary as ChannelLike
                        reader = primary as SnapshotReader
                        collector = tertiary as ValueCollector
                        try {
                            ResultUtils.throwOnFailure(result)
                            resumeInLoop = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure == null && !resumeInLoop) {
                    try {
                        tertiary = collector
                        primary = reader
                        secondary = channel
                        held = current
                        label = 2
                        // The received element is discarded; only its arrival triggers the next
                        // read.
                        if (channel.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // Re-read on every signal and emit only values that differ from the last one.
                        do {
                            val next = reader.read(channel, selector)
                            if (next != current) {
                                tertiary = collector
                                primary = reader
                                secondary = channel
                                // held is set to next before the emit so that a resume at label 3
                                // restores current as the value just emitted. Example: reads of 1,
                                // 1 and 2 emit 1 and then 2.
                                held = next
                                label = 3
                                if (collector.emit(next, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                current = next
                            }
                            tertiary = collector
                            primary = reader
                            secondary = channel
                            held = current
                            label = 2
                        } while (channel.receive(this) !== COROUTINE_SUSPENDED)
                        // The loop ends only by suspending or by throwing, so this body never
                        // returns a value and finishes only through the failure path below.
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs only when there is a failure: the registration is detached from the
                // channel, disposed and cleared, then the failure is rethrown. If the registration
                // is already null, StateChecks.fail is called before dispose.
                val registration = reader.registration as RegistrationBase?
                registration?.detach(channel)
                val disposing = reader.registration as RegistrationBase?
                if (disposing == null) {
                    StateChecks.fail("Called dispose on a manager that has been disposed of")
                }
                disposing!!.dispose()
                reader.registration = null
                throw failure!!
            }
            else -> {
                // The scope is present only while held still holds the receiver, which lasts until
                // the launch after the delay.
                val scope = held as CoroutineScope?
                val resumedAt = label.toInt()
                // resumedAt chooses where the cascade below starts: 0 and 1 run the launch and all
                // three animations, 2 starts at the second animation, 3 at the third, and 4
                // returns at once.
                when (resumedAt) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // held is set to the scope again so that it is still there when the body
                        // resumes at label 1 after the delay.
                        held = scope
                        label = 1
                        if (CoroutineHelpers.delay(200L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2, 3 -> ResultUtils.throwOnFailure(result)
                    4 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    // The AnimationStep for the fourth value is launched in the scope and is not
                    // awaited, so it runs alongside the three animations that follow one after
                    // another.
                    CoroutineBuilders.launch(scope!!, null, null, AnimationStep(captured as AnimatedValue, null, 2.toByte()), 3)
                    val first = primary as AnimatedValue
                    val spec = AnimationSpecs.tween(700, 2, Easings.standard)
                    // After the launch the scope is no longer needed, so held is cleared before
                    // each later suspension.
                    held = null
                    label = 2
                    if (AnimatedValue.animateTo(first, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Example: resumed at label 2 after the first animation, resumedAt is 2, so the
                // first block is skipped and the second value animates to 1 next.
                if (resumedAt <= 2) {
                    val second = secondary as AnimatedValue
                    val spec = AnimationSpecs.tween(500, 6, null)
                    held = null
                    label = 3
                    if (AnimatedValue.animateTo(second, 1.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val third = tertiary as AnimatedValue
                val spec = AnimationSpecs.tween(600, 6, null)
                held = null
                label = 4
                // The third animation is the last step: if it finishes directly the body returns
                // Unit; otherwise it suspends and later resumes at label 4.
                if (AnimatedValue.animateTo(third, 1.0f, spec, null, this, 12) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
