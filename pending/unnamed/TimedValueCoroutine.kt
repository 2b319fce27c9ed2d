/*
 * Three suspend bodies picked by kind, all built around a value made from durationMs or a gesture
 * call. Kind 0 waits for a pending job, then emits a new value followed by a release event
 * wrapping it. Kind 1 first finishes any pending clipboard task on a gesture node, then hands an
 * event to a gesture handler. Kind 2 emits a cancel event for any value a state holder already
 * has, then emits a new value and stores it in the holder. invoke builds a fresh copy through
 * create and starts it. The fields source, holder and stored hold different objects depending on
 * kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for press and gesture handling; [kind] selects which body runs
 * and [state] holds the resume point of the hand-written state machine.
 */
class TimedValueCoroutine : SuspendBlock, BinaryFunction {
    var state: Byte = 0
    val kind: Byte
    val source: Any?
    val durationMs: Long
    val holder: Any?
    var stored: Any? = null

    /**
     * Used for kinds 0 and 2. For these, source is the job or state holder and holder is the
     * interaction sink.
     */
    constructor(source: Any?, durationMs: Long, holder: InteractionSink?, completion: Completion?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.source = source
        this.durationMs = durationMs
        this.holder = holder
    }

    /**
     * Used only for kind 1. Here the gesture node goes into stored, the handler into source and
     * the event into holder.
     */
    constructor(wu: GestureNode?, durationMs: Long, av: GestureHandler?, vu: GestureEvent?, completion: Completion?) : super(2, completion) {
        this.kind = 1
        this.stored = wu
        this.durationMs = durationMs
        this.source = av
        this.holder = vu
    }

    /**
     * The value argument is ignored. Each copy keeps the kind's fields and takes the new
     * completion, with state starting at 0.
     */
    override fun create(value: Any?, completion: Completion?): Completion {
        val holder = this.holder
        val source = this.source
        when (kind.toInt()) {
            0 -> {
                val bv = source as PendingJob?
                val vq = holder as InteractionSink?
                return TimedValueCoroutine(bv, durationMs, vq, completion, 0)
            }
            1 -> {
                val wu = stored as GestureNode?
                val av = source as GestureHandler?
                val vu = holder as GestureEvent?
                return TimedValueCoroutine(wu, durationMs, av, vu, completion)
            }
            else -> {
                val sr = source as StateHolder?
                val vq = holder as InteractionSink?
                return TimedValueCoroutine(sr, durationMs, vq, completion, 2)
            }
        }
    }

    /**
     * p1 is the scope and p2 the completion. Every kind is started the same way, on a fresh copy.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = p2 as Completion?
        when (kind.toInt()) {
            0 -> {
                return (create(scope, completion) as TimedValueCoroutine).invokeSuspend(unit)
            }
            1 -> {
                return (create(scope, completion) as TimedValueCoroutine).invokeSuspend(unit)
            }
            else -> {
                return (create(scope, completion) as TimedValueCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val vq = holder as InteractionSink?
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                val release: ReleaseEvent
                run l1@{
                    // The state tracks the steps: 1 is after the job join, 2 after the first emit,
                    // 3 after the release emit. A resume in state 3 finishes with Unit.
                    if (q != 0) {
                        if (q != 1) {
                            if (q != 2) {
                                if (q == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // The release event was saved in stored before the first emit
                            // suspended, since the local did not survive.
                            release = stored as ReleaseEvent
                            ResultChecks.throwOnFailure(result)
                            return@l1
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val bv = source as PendingJob
                        state = 1
                        if (bv.join(this) === suspended) return suspended
                    }
                    // The new value and its release event share the same AtomicValue, so the sink
                    // receives the value first and then a release for that same object.
                    val am = AtomicValue(durationMs)
                    release = ReleaseEvent(am)
                    stored = release
                    state = 2
                    // The sink must be non-null on this path. A null holder fails here rather than
                    // skipping the emit.
                    if (vq!!.emit(am, this) === suspended) return suspended
                }
                // stored is cleared before the final emit, since nothing after it needs the
                // release event.
                stored = null
                state = 3
                if (vq!!.emit(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                // State 1 resumes after the clipboard task, and state 2 after the handler call.
                if (q != 0) {
                    if (q != 1) {
                        if (q == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no pending task, the body goes straight to the handler call.
                    val lw = (stored as GestureNode).pendingTask
                    if (lw != null) {
                        state = 1
                        // The paste body is run directly with this block as its continuation, so
                        // the handler call waits until the paste has finished.
                        if (ClipboardPasteCoroutine(lw.owner, this, 0).invokeSuspend(unit) === suspended) {
                            return suspended
                        }
                    }
                }
                val av = source as GestureHandler
                val vu = holder as GestureEvent?
                state = 2
                if (av.handle(vu, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val vq = holder as InteractionSink?
                val sr = source as StateHolder
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                // State 1 resumes after the cancel emit; there the holder is read from stored and
                // its value cleared. State 2 resumes after the new value's emit; there that value
                // is put into the holder.
                if (q != 0) {
                    if (q != 1) {
                        if (q == 2) {
                            val s = stored as AtomicValue
                            ResultChecks.throwOnFailure(result)
                            sr.value = s
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val s1 = stored as StateHolder
                    ResultChecks.throwOnFailure(result)
                    s1.value = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only a non-null earlier value produces a cancel event. With no sink, the
                    // earlier value is cleared without any emit.
                    val value = sr.value as AtomicValue?
                    if (value != null) {
                        val zl = CancelEvent(value)
                        if (vq != null) {
                            stored = sr
                            state = 1
                            if (vq.emit(zl, this) === suspended) return suspended
                        }
                        val s1 = sr
                        s1.value = null
                    }
                }
                // For example, if the holder already has a value and the sink is present, the sink
                // gets a cancel event for the old value, then the new value, and the holder ends
                // with the new value. If the sink is null, no events are sent and the holder
                // simply gets the new value.
                val s = AtomicValue(durationMs)
                if (vq != null) {
                    stored = s
                    state = 2
                    if (vq.emit(s, this) === suspended) return suspended
                }
                sr.value = s
                return unit
            }
        }
    }
}
