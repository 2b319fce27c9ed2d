/*
 * Six suspend bodies in one class, picked by kind. Kind 0 refreshes a magnifier on frames and
 * update signals. Kind 1 polls a client every 2000 ms while it stays active. Kind 2 runs a
 * wrapper's enabled or disabled handler. Kind 3 joins stored preferences to PDF file names. Kind 4
 * loads a status string and then a title string. Kind 5 runs a pointer handler. Callers go through
 * invoke, which builds a fresh copy through create and starts it with Unit. Later resumptions
 * re-enter invokeSuspend, and target carries the values each body needs after it suspends.
 */
package unnamed

import android.widget.Magnifier

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block shared by several call sites; [kind] selects which body runs
 * and [state] holds the resume point of the hand-written state machine.
 */
class StateMachineCoroutine : SuspendBlock, BinaryFunction {
    var state: Byte = 0
    val kind: Byte
    /**
     * For kinds 0, 1, 2 and 5 this is the node or client the body works on. Kind 3 uses it to keep
     * the preference list across its second wait. Kind 4 uses it to keep the reporter, then the
     * title holder.
     */
    var target: Any? = null

    /**
     * Used for kinds 3 and 4, which begin with no target.
     */
    constructor(arity: Int, completion: Completion?, kind: Byte) : super(arity, completion) {
        this.kind = kind
    }

    constructor(target: Any?, completion: Completion?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * The value argument is ignored. Each copy keeps this kind and target but gets the new
     * completion and a zeroed state, so a single instance can be started many times.
     */
    override fun create(value: Any?, completion: Completion?): Completion {
        when (kind.toInt()) {
            0 -> {
                return StateMachineCoroutine(target as MagnifierNode?, completion, 0)
            }
            1 -> {
                return StateMachineCoroutine(target as PollingClient?, completion, 1)
            }
            2 -> {
                return StateMachineCoroutine(target as ForwardingWrapper?, completion, 2)
            }
            3 -> {
                return StateMachineCoroutine(2, completion, 3)
            }
            4 -> {
                return StateMachineCoroutine(2, completion, 4)
            }
            else -> {
                return StateMachineCoroutine(target as PointerHandlerNode?, completion, 5)
            }
        }
    }

    /**
     * p1 is the coroutine scope and p2 the completion. Every kind follows the same path: create a
     * fresh copy, then run its body until it first suspends or finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = p2 as Completion?
        when (kind.toInt()) {
            0 -> {
                return (create(scope, completion) as StateMachineCoroutine).invokeSuspend(unit)
            }
            1 -> {
                return (create(scope, completion) as StateMachineCoroutine).invokeSuspend(unit)
            }
            2 -> {
                return (create(scope, completion) as StateMachineCoroutine).invokeSuspend(unit)
            }
            3 -> {
                return (create(scope, completion) as StateMachineCoroutine).invokeSuspend(unit)
            }
            4 -> {
                return (create(scope, completion) as StateMachineCoroutine).invokeSuspend(unit)
            }
            else -> {
                return (create(scope, completion) as StateMachineCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * State 0 means first entry, and any other valid state means a resume after a suspension. Each
     * body checks the incoming result with throwOnFailure before going on. A state the body does
     * not know raises the illegal-state error and returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val node = target as MagnifierNode
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                run l1@{
                    if (q != 0) {
                        // State 1 means a signal has just arrived. The body skips straight to the
                        // loop, which waits for a frame before updating.
                        if (q == 1) {
                            ResultChecks.throwOnFailure(result)
                            return@l1
                        }
                        // State 2 means a frame wait has ended, so the magnifier is updated before
                        // the body waits for the next signal.
                        if (q != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // With no mailbox, nothing waits here and control falls into the loop.
                    val receiveMailbox = node.updateSignals
                    if (receiveMailbox != null) {
                        state = 1
                        if (receiveMailbox.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until a call suspends; each pass refreshes the magnifier, then waits for the next signal.
                while (true) {
                    // Each pass waits for one frame on the coroutine context's frame clock,
                    // updates the magnifier, and then waits for a signal. The holder is read again
                    // after the frame wait, since it may have been cleared in the meantime.
                    if (node.magnifierHolder != null) {
                        val dh = FrameAction(1)
                        state = 2
                        if (CoroutineHelpers.frameClock(context).withFrame(this, FrameListener(dh, 2)) === suspended) {
                            break
                        }
                        val u = node.magnifierHolder
                        if (u != null) {
                            (u.magnifier as Magnifier).update()
                        }
                    }
                    val mailbox = node.updateSignals
                    if (mailbox != null) {
                        state = 1
                        if (mailbox.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // Only a suspending call breaks the loop, so this branch always reports
                // suspension.
                return suspended
            }
            1 -> {
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                run l3@{
                    if (q != 0) {
                        // State 1 resumes after the 2000 ms delay. State 2 resumes with the
                        // Boolean result of poll, and false triggers onFailure.
                        if (q == 1) {
                            ResultChecks.throwOnFailure(result)
                            return@l3
                        }
                        if (q != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        if (!(result as Boolean)) {
                            (target as PollingClient).onFailure()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // An inactive client ends the body at once, before any delay or poll.
                    if (!(target as PollingClient).active) {
                        return UnitValue.INSTANCE
                    }
                    state = 1
                    if (Delays.delay(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // Each cycle polls if the client is still active, checks active again, then waits
                // 2000 ms. For example, a client active for 5 s whose polls return at once is
                // polled at about 2 s and 4 s. The body then ends at about 6 s, when the loop
                // finds it inactive.
                do {
                    if ((target as PollingClient).active) {
                        val r = target as PollingClient
                        // The same PollTarget.DEFAULT string is sent on every poll.
                        val s = TextHelpers.asString(PollTarget.DEFAULT)
                        state = 2
                        val it = r.poll(s, this)
                        if (it === suspended) {
                            break
                        }
                        if (!(it as Boolean)) {
                            (target as PollingClient).onFailure()
                        }
                    }
                    if (!(target as PollingClient).active) {
                        return UnitValue.INSTANCE
                    }
                    state = 1
                } while (Delays.delay(2000L, this) !== suspended)
                return suspended
            }
            2 -> {
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                // State 0 picks the handler from the wrapper's current enabled flag. State 1 or 2
                // means that handler has finished, so the body just returns Unit.
                if (q == 0) {
                    ResultChecks.throwOnFailure(result)
                    val r = target as ForwardingWrapper
                    if (!r.enabled) {
                        state = 1
                        if (r.onDisabled(this) === suspended) return suspended
                    } else {
                        state = 2
                        if (r.onEnabled(this) === suspended) return suspended
                    }
                } else {
                    if (q != 1 && q != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                var current = result
                val prefs: Iterable<*>
                // The body waits for the first emission of a query on the user_preferences table,
                // then for the first emission of a query on the pdf_files table. State 1 resumes
                // with the preference list, and state 2 resumes with the file list.
                run l5@{
                    if (q != 0) {
                        if (q != 1) {
                            if (q == 2) {
                                // On this path the preference list was stored in target before the
                                // second wait, because the local was lost when the body suspended.
                                prefs = target as List<*>
                                ResultChecks.throwOnFailure(current)
                                return@l5
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(current)
                    } else {
                        ResultChecks.throwOnFailure(current)
                        val d = AppContainer.get().preferences
                        val k = QueryFlows.observe(d.database, arrayOf("user_preferences"), PreferencesQuery(28, d))
                        state = 1
                        current = CoroutineHelpers.awaitFirst(k, this)
                        if (current === suspended) return suspended
                    }
                    prefs = current as List<*>
                    val c = AppContainer.get().pdfFiles
                    val k2 = QueryFlows.observe(c.database, arrayOf("pdf_files"), PdfFilesQuery(25, c))
                    // Stored before suspending so the state-2 resume can recover the list.
                    target = prefs
                    state = 2
                    val it2 = CoroutineHelpers.awaitFirst(k2, this)
                    if (it2 === suspended) return suspended
                    current = it2
                }
                val files = current as Iterable<*>
                // Files are indexed by id, and for duplicate ids the last file wins. The map is
                // sized from the file count, or from 10 when that count is unknown, and never
                // below 16.
                val linkedHashMap = LinkedHashMap<Any?, Any?>(CapacityHelper.mapCapacity(CollectionUtil.sizeOrDefault(files, 10)).coerceAtLeast(16))
                for (element in files) {
                    linkedHashMap.put((element as PdfFileRecord).id, element)
                }
                val arrayList = ArrayList<Any?>(CollectionUtil.sizeOrDefault(prefs, 10))
                // The output keeps the preferences' order, one entry per preference. For example,
                // preferences with fileId 7 and 9, where only a file with id 7 named a.pdf exists,
                // yield a.pdf and Unknown, each paired with its preference's state.
                for (item in prefs) {
                    val p = item as PreferenceRecord
                    val df = linkedHashMap.get(p.fileId) as PdfFileRecord?
                    val str = df?.name ?: "Unknown"
                    arrayList.add(NamedPreference(str, p.state))
                }
                return arrayList
            }
            4 -> {
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                var current = result
                val reporter: StatusReporter
                // State 1 resumes with the status string, and state 2 resumes with the title
                // string. Target holds the reporter, then the title holder, so each stays
                // reachable across its wait.
                if (q != 0) {
                    if (q != 1) {
                        if (q == 2) {
                            val titleHolder = target as TitleHolder
                            ResultChecks.throwOnFailure(current)
                            TitleHolder.update(titleHolder, current as String)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    reporter = target as StatusReporter
                    ResultChecks.throwOnFailure(current)
                } else {
                    ResultChecks.throwOnFailure(current)
                    reporter = StatusReporter.INSTANCE
                    // The resource lookup takes an empty argument array and may suspend. Its
                    // result either arrives here or on resume in state 1.
                    val value = MainStrings.statusText.value as StringResourceId
                    val os = arrayOfNulls<Any>(0)
                    target = reporter
                    state = 1
                    current = StringResources.getString(value, os, this)
                    if (current === suspended) return suspended
                }
                // The status is reported before the title is requested, so the report happens even
                // if the title lookup later suspends.
                val s = current as String
                StatusReporter.report(s)
                val titleHolder = TitleHolder.INSTANCE
                val value2 = CommonStrings.titleText.value as StringResourceId
                val os2 = arrayOfNulls<Any>(0)
                target = titleHolder
                state = 2
                val it = StringResources.getString(value2, os2, this)
                if (it === suspended) return suspended
                current = it
                TitleHolder.update(titleHolder, current as String)
                return UnitValue.INSTANCE
            }
            else -> {
                val r = target as PointerHandlerNode
                val suspended = ChannelOps.COROUTINE_SUSPENDED
                val q = state.toInt()
                // States 1 and 2 both mean the handler has finished. The body sets only state 2,
                // so a resume in state 1 is still accepted as done.
                if (q != 0) {
                    if (q != 1 && q != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler: PointerInputEventHandler = r.handler
                    state = 2
                    // Runs the handler on the node's pointer scope, resuming this block when it finishes.
                    val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                    @Suppress("UNCHECKED_CAST")
                    val continuation = this as Continuation<Unit>
                    // The node itself is passed as the PointerInputScope receiver, so the target
                    // must be a pointer input scope. If the handler completes without suspending,
                    // the body returns Unit directly.
                    if (block.startCoroutineUninterceptedOrReturn(r, continuation) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
