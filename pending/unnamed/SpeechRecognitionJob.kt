/*
 * Runs five coroutine bodies from one class. Each body keeps its resume point in label and keeps
 * the values it needs across suspensions in receiver and extra. A caller enters through invoke,
 * which calls create to make a fresh instance with the same target, extra and kind, sets receiver
 * to the first argument, then starts invokeSuspend with Unit. Each body is a state machine: before
 * every suspending call it stores label and the live values, returns COROUTINE_SUSPENDED when the
 * call suspends, and on resume jumps back by label. A label that no branch expects raises an
 * illegal-state error.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies sharing one class; [kind] selects the body:
 * 0 walks a node tree as a sequence, 1 runs a pointer block until the context is cancelled,
 * 2 starts voice recognition on press, 3 reports press and release, 4 waits for a tap result.
 */
class SpeechRecognitionJob : RestrictedLambdaBase, Invokable2 {
    /**
     * Resume point of the running body: 0 before the first step, then the number stored just
     * before each suspending call, from 1 up to 3 depending on the kind.
     */
    @JvmField var label: Byte = 0
    /**
     * Holds the scope passed to invoke, a SequenceIterator for kind 0 and a PointerScope for the
     * others. It is written back before each suspension so that a resumed call reads it again.
     */
    @JvmField var receiver: Any? = null
    /**
     * Fixed per instance; create turns any value outside 0 to 3 into a kind 4 instance.
     */
    @JvmField val kind: Byte
    /**
     * Per-kind input that never changes during a run: the node for 0, the block for 1, the
     * fallback callback for 2, the press callbacks for 3 and the result holder for 4.
     */
    @JvmField val target: Any?
    @JvmField var extra: Any? = null

    /**
     * Used for kinds 0 and 3, which take no extra input; extra stays null until the body stores
     * its own state there.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Byte) : super(completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Used for kinds 1, 2 and 4, whose extra carries the coroutine context, the voice controller
     * or the pointer pass. Kind 0 later reuses extra for its child iterator and kind 3 for the
     * down change.
     */
    constructor(extra: Any?, target: Any?, completion: Continuation<*>?, kind: Byte) : super(completion) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    /**
     * Makes a new instance instead of reusing this one, so one template object can start any
     * number of independent runs. The casts only check the stored types, and receiver takes the
     * scope value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val job = SpeechRecognitionJob(target as TreeNode?, completion, 0)
                job.receiver = value
                return job
            }
            1 -> {
                val job = SpeechRecognitionJob(extra as CoroutineContextRef?, target as Invokable2?, completion, 1)
                job.receiver = value
                return job
            }
            2 -> {
                val job = SpeechRecognitionJob(extra as VoiceController?, target as Callback?, completion, 2)
                job.receiver = value
                return job
            }
            3 -> {
                val job = SpeechRecognitionJob(target as PressCallbacks?, completion, 3)
                job.receiver = value
                return job
            }
            else -> {
                val job = SpeechRecognitionJob(extra as PointerPass?, target as ResultHolder?, completion, 4)
                job.receiver = value
                return job
            }
        }
    }

    /**
     * The first argument becomes the receiver of a fresh instance from create and the second is
     * its completion. invokeSuspend is entered with Unit as the initial result, so the return is
     * either Unit for a finished run or COROUTINE_SUSPENDED.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> (create(o as SequenceIterator?, o1 as Continuation<*>) as SpeechRecognitionJob).invokeSuspend(unit)
            1 -> (create(o as PointerScope?, o1 as Continuation<*>) as SpeechRecognitionJob).invokeSuspend(unit)
            2 -> (create(o as PointerScope?, o1 as Continuation<*>) as SpeechRecognitionJob).invokeSuspend(unit)
            3 -> (create(o as PointerScope?, o1 as Continuation<*>) as SpeechRecognitionJob).invokeSuspend(unit)
            else -> (create(o as PointerScope?, o1 as Continuation<*>) as SpeechRecognitionJob).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = this.kind
        val unit: Any = UnitValue.INSTANCE
        val target = this.target
        when (kind.toInt()) {
            // Kind 0 yields nodes in pre-order: first the node itself, then each child's whole
            // subtree in the order LambdaComparator(18) sorts the children. For a node A whose
            // children sort as B before C, the sequence gives A, then B's subtree, then C's
            // subtree.
            0 -> {
                val node = target as TreeNode
                val scope = this.receiver as SequenceIterator
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label.toInt()
                var iterator: Iterator<*>
                // Label 2 means a child subtree has just been used up; the loop goes on from the
                // saved iterator without sorting again.
                if (state == 2) {
                    iterator = this.extra as Iterator<*>
                    ResultChecks.throwOnFailure(o)
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                    } else {
                        ResultChecks.throwOnFailure(o)
                        // A node that fails shouldVisit ends its sequence at once, so neither it
                        // nor any descendant is yielded.
                        if (!node.shouldVisit()) {
                            return unit
                        }
                        this.receiver = scope
                        this.label = 1
                        // The node is yielded before its children; when the consumer asks for the
                        // next element, invokeSuspend resumes at label 1.
                        if (scope.yieldValue(this, node) === suspended) {
                            return suspended
                        }
                    }
                    // A node whose children() is null ends after yielding only itself.
                    val children = node.children() ?: return unit
                    iterator = ArrayHelpers.sortedWith(children, LambdaComparator(18)).iterator()
                }
                var result: Any?
                do {
                    if (!iterator.hasNext()) {
                        return unit
                    }
                    val child = iterator.next() as TreeNode
                    // Each child gets its own kind 0 run with no completion, which in turn yields
                    // the child and recurses into that child's children.
                    val job = SpeechRecognitionJob(child, null, 0)
                    this.receiver = scope
                    // The iterator is saved in extra so that the resume at label 2 continues with
                    // the next child.
                    this.extra = iterator
                    this.label = 2
                    // the children are yielded through a nested sequence of the same kind
                    val nested = SequenceHelpers.iteratorOf(job)
                    // A child whose nested sequence has no element is skipped without suspending,
                    // and the loop moves on to the next child.
                    if (!nested.hasNext()) {
                        result = unit
                    } else {
                        // Hands the nested iterator to the outer sequence so that its elements are
                        // delivered before this body resumes. nextStep points back here for when
                        // that iterator is used up.
                        scope.nextIterator = nested
                        scope.state = 2
                        scope.nextStep = this
                        result = CoroutineState.COROUTINE_SUSPENDED
                    }
                } while (result !== suspended)
                return suspended
            }
            // Kind 1 repeats target's block on the scope while context is active and waits for a
            // Final-pass event after each run. It returns Unit when context is no longer active at
            // the moment a new run is due.
            1 -> {
                val context = this.extra as CoroutineContextRef?
                var result: Any? = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label.toInt()
                val scope: PointerScope?
                var error: CancellationException? = null
                var step: Int
                // Resume mapping: label 1 comes after the block, label 2 after the wait that
                // follows a run, and label 3 after the wait that follows a cancellation. A
                // CancellationException at label 1 or 2 goes to step 0 instead of propagating; at
                // label 3 any failure propagates.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = this.receiver as PointerScope?
                            ResultChecks.throwOnFailure(o)
                            step = 1
                        } else {
                            scope = this.receiver as PointerScope?
                            try {
                                ResultChecks.throwOnFailure(o)
                                step = 1
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                    } else {
                        scope = this.receiver as PointerScope?
                        try {
                            ResultChecks.throwOnFailure(o)
                            step = 2
                        } catch (e: CancellationException) {
                            error = e
                            step = 0
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = this.receiver as PointerScope?
                    step = 1
                }
                // Steps: 0 handles a caught cancellation, 1 starts a run of the block, and 2 waits
                // for the next Final-pass event.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // A cancellation is rethrown only when the context itself is inactive.
                            // While the context is still active, the cancellation is taken as the
                            // block ending early: one Final-pass event is awaited and the block
                            // runs again.
                            if (!ContextHelpers.isActive(context)) {
                                throw error!!
                            }
                            this.receiver = scope
                            this.label = 3
                            if (Utils.awaitPass(scope, PointerPass.Final, this) === result) {
                                break@loop
                            }
                            step = 1
                            continue@loop
                        }
                        1 -> {
                            if (ContextHelpers.isActive(context)) {
                                try {
                                    val block = target as Invokable2
                                    this.receiver = scope
                                    this.label = 1
                                    // A suspended block hands control back to the caller; its
                                    // completion resumes this body at label 1.
                                    if (block.invoke(scope, this) === result) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e: CancellationException) {
                                    // Falls through to step 0 at the bottom of the loop.
                                    error = e
                                }
                            } else {
                                // An inactive context before a new run ends the loop normally with
                                // Unit.
                                result = unit
                                break@loop
                            }
                        }
                        else -> {
                            try {
                                this.receiver = scope
                                this.label = 2
                                if (Utils.awaitPass(scope, PointerPass.Final, this) === result) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                error = e
                            }
                        }
                    }
                    // Reached only from the two catch blocks, which leave the when without a
                    // continue.
                    step = 0
                }
                return result
            }
            // Kind 2 handles one press on the voice control. On the first down it does one of
            // three things: hides a showing overlay, reports that speech is unavailable, or starts
            // a recognition session. It then waits for every pointer to lift and decides whether
            // to keep listening or stop.
            2 -> {
                val controller = this.extra as VoiceController
                val listening = controller.listening
                val overlay = controller.overlay
                val jobScope = controller.scope
                val scope = this.receiver as PointerScope
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label.toInt()
                var event: Any? = null
                var step: Int
                if (state == 2) {
                    ResultChecks.throwOnFailure(o)
                    event = o
                    step = 1
                } else {
                    val down: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        down = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        this.receiver = scope
                        this.label = 1
                        // Waits for the first down; if it suspends, it resumes at label 1 with the
                        // change in o.
                        down = GestureHelpers.awaitFirstDown(scope, null, this, 3)
                        if (down === suspended) {
                            return suspended
                        }
                    }
                    (down as PointerChange).consume()
                    val onUnavailable = target as Callback
                    // Jobs left over from an earlier press are cancelled first, so their work
                    // cannot overlap with this press.
                    controller.restartJob?.cancel(null)
                    controller.monitorJob?.cancel(null)
                    controller.watchJob?.cancel(null)
                    // Only one of the three outcomes happens per press, and each of them still
                    // goes on to wait for the release.
                    if (overlay.isShowing()) {
                        overlay.hide(true)
                        step = 0
                    } else if (!SpeechSupport.isAvailable()) {
                        onUnavailable.run()
                        step = 0
                    } else {
                        val navigation = controller.navigation
                        val navigationLock = controller.navigationLock
                        // Navigation is changed only when there is no lock or the lock currently
                        // reads false. Following mode is stopped; otherwise an active navigation,
                        // or one whose selection mode is neither OFF nor SELECTING, is reset.
                        if (navigationLock == null || !(navigationLock.current() as Boolean)) {
                            if (navigation.mode() == TrackingMode.FOLLOWING) {
                                navigation.stopFollowing()
                            } else if (navigation.isActive() || navigation.selectionMode() != SelectionMode.OFF && navigation.selectionMode() != SelectionMode.SELECTING) {
                                navigation.reset()
                            }
                        }
                        var session = controller.session
                        // The session is created lazily. When the factory returns no recognizer
                        // input, null is stored, so the next press tries again.
                        if (session == null) {
                            val defaultPhrases = VoiceSession.PHRASES
                            val config = controller.config
                            val factory = RecognizerFactory.INSTANCE
                            session = VoiceSession(config)
                            val input = factory.invoke(session.context) as RecognizerInput?
                            if (input == null) {
                                session = null
                            } else {
                                session.input = input
                            }
                            controller.session = session
                        }
                        if (session == null) {
                            step = 0
                        } else {
                            // A session still listening from before is stopped, so that
                            // startListening begins a new recognition.
                            if (session.listening) {
                                session.stop()
                            }
                            // active marks a session started by this press; the release checks it
                            // before choosing between restart and stop.
                            controller.active = true
                            val locale = Clock.LOCALE
                            // Press time in milliseconds from the monotonic nanoTime clock,
                            // compared against a 400 ms threshold on release.
                            controller.startedAt = System.nanoTime() / 1000000L
                            listening.value = true
                            controller.updateStatus(0L, null)
                            // monitorJob and watchJob are launched on the controller's scope. They
                            // are cancelled again on release or at the next press.
                            controller.monitorJob = CoroutineBuilders.launch(jobScope, null, null, ControllerTask(controller, null, 16), 3)
                            controller.handled = false
                            controller.watchJob = CoroutineBuilders.launch(jobScope, null, null, ControllerLoop(controller, null, 13), 3)
                            val registry = overlay.registry
                            val language = VoiceLanguages.current()
                            val hints: List<String> = language.instrumentHints()
                            val defaultHints = VoiceHints.DEFAULTS
                            // Recognition hints are built up in order: the language's instrument
                            // hints, then two help phrases (the English pair for English, the
                            // other fixed pair otherwise), then the registry's command phrases,
                            // then the alias names.
                            val withHelp = ListOps.plusAll(
                                hints,
                                if (language == VoiceLanguage.ENGLISH) Utils.listOf(arrayOf("help", "how to use"))
                                else Utils.listOf(arrayOf("\ub3c4\uc6c0\ub9d0", "\uc0ac\uc6a9\ubc95"))
                            )
                            var commands = registry.commands as CommandSet?
                            val ownerKey = registry.ownerKey as String?
                            if (ownerKey == null || ownerKey != (registry.keySource as KeySource).currentKey()) {
                                commands = null
                            }
                            val phrases: Iterable<*>?
                            if (commands != null) {
                                val items = commands.items
                                val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(items, 10))
                                phrases = list
                                for (command in items as ArrayList<Command>) {
                                    list.add(command.phrase)
                                }
                            } else {
                                phrases = null
                            }
                            val withCommands = ListOps.plusAll(withHelp, phrases ?: EmptyListValue.INSTANCE)
                            val aliases = MapEntries.toPairs(registry.aliases()) as Iterable<*>
                            val names = ArrayList<Any?>(CollectionSizes.sizeOrDefault(aliases, 10))
                            for (alias in aliases as Iterable<Pair>) {
                                names.add(alias.first as String)
                            }
                            val allHints = ListOps.plusAll(withCommands, names)
                            val sessionLanguage = VoiceLanguages.current()
                            session.language = sessionLanguage
                            // English sessions use EnglishPhrases.LIST as the base; every other
                            // language uses VoiceSession.PHRASES.
                            val basePhrases = if (sessionLanguage == VoiceLanguage.ENGLISH) EnglishPhrases.LIST else VoiceSession.PHRASES
                            session.listening = true
                            session.hasResult = false
                            session.finished = false
                            val input = session.input
                            // This body only stores sessions whose input was set, so reaching this
                            // throw means that rule was broken elsewhere.
                            if (input == null) {
                                LateInit.throwUninitialized("input")
                                throw NullPointerException()
                            }
                            val recognizerTag = sessionLanguage.recognizerTag
                            // Base phrases and hints are merged and passed through a set, so a
                            // phrase that appears in both is sent only once.
                            val biasing = ListOps.toList(ListOps.toSet(ListOps.plusAll(basePhrases, allHints)))
                            val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                            intent.putExtra("android.speech.extra.LANGUAGE", recognizerTag)
                            // Asks for up to 5 alternative results and for partial results while
                            // the user is still speaking.
                            intent.putExtra("android.speech.extra.MAX_RESULTS", 5)
                            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
                            // The biasing list is added only on API level 33 and later; older
                            // levels get the same request without it.
                            if (Build.VERSION.SDK_INT >= 33) {
                                intent.putExtra("android.speech.extra.BIASING_STRINGS", ArrayList(biasing))
                            }
                            (input.recognizer as SpeechRecognizer).startListening(intent)
                            // From here, step 0 means waiting for the release.
                            step = 0
                        }
                    }
                }
                loop@ while (true) {
                    // Every change of each Main-pass event is consumed. The press is over only
                    // when no change in the event is still pressed.
                    if (step != 0) {
                        val pointerEvent = event as PointerEvent
                        val changeIterator = pointerEvent.changes.iterator()
                        while (changeIterator.hasNext()) {
                            (changeIterator.next() as PointerChange).consume()
                        }
                        val changes: List<*>? = pointerEvent.changes
                        if (changes == null || !changes.isEmpty()) {
                            val pressedIterator = changes!!.iterator()
                            while (pressedIterator.hasNext()) {
                                if ((pressedIterator.next() as PointerChange).pressed) {
                                    step = 0
                                    continue@loop
                                }
                            }
                        }
                        // all pointers are up: stop listening
                        listening.value = false
                        // The monitor and watch jobs stop on every release, including presses that
                        // only hid the overlay or reported that speech is unavailable.
                        controller.monitorJob?.cancel(null)
                        controller.watchJob?.cancel(null)
                        val current = controller.session
                        // Nothing more happens unless a session is still listening and the
                        // controller is still active.
                        if (current != null && current.listening && controller.active) {
                            val locale = Clock.LOCALE
                            // A hold of at least 400 ms keeps recognition going: a prompt is shown
                            // and SessionRestart is launched as restartJob. A shorter press, such
                            // as down at 1000 ms and up at 1300 ms (300 ms), counts as a tap and
                            // stops the session.
                            if (System.nanoTime() / 1000000L - controller.startedAt >= 400L) {
                                controller.showMessage(Texts.VOICE_PROMPT.value as TextResource, arrayOf<Any>(), 0L)
                                controller.restartJob = CoroutineBuilders.launch(jobScope, null, null, SessionRestart(controller, null, 0), 3)
                            } else {
                                controller.active = false
                                current.stop()
                                controller.updateStatus(0L, null)
                            }
                        }
                        return unit
                    }
                    // Waits for the next Main-pass event, resuming at label 2 with the event in o.
                    this.receiver = scope
                    this.label = 2
                    event = scope.awaitEvent(PointerPass.Main, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                return suspended
            }
            // Kind 3 calls onPress on the first down. It calls onRelease once an event no longer
            // shows that same pointer id as pressed.
            3 -> {
                val callbacks = target as PressCallbacks
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label.toInt()
                val down: PointerChange
                val scope: PointerScope?
                var event: Any? = null
                var step: Int
                if (state == 2) {
                    down = this.extra as PointerChange
                    scope = this.receiver as PointerScope?
                    ResultChecks.throwOnFailure(o)
                    event = o
                    step = 1
                } else {
                    val first: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.receiver as PointerScope?
                        ResultChecks.throwOnFailure(o)
                        first = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        scope = this.receiver as PointerScope?
                        this.receiver = scope
                        this.label = 1
                        first = GestureHelpers.awaitFirstDown(scope, null, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    down = first as PointerChange
                    val uptime = down.uptimeMillis
                    callbacks.onPress()
                    step = 0
                }
                loop@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEvent).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            // Other pointers are ignored. The press lasts while an event still
                            // lists the first pointer's id as pressed, and any event that does not
                            // ends it.
                            if (Equality.areEqual(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        callbacks.onRelease()
                        return unit
                    }
                    this.receiver = scope
                    // The down change is kept in extra so that its id is still available after a
                    // resume at label 2.
                    this.extra = down
                    this.label = 2
                    event = scope!!.awaitEvent(PointerPass.Main, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                return suspended
            }
            else -> {
                // Kind 4 stores one outcome in holder.result. It is UpResult when all pointers are
                // up, InterruptedResult when an event of type 2 arrives with a pointer still down,
                // and the cancelled result when a change is consumed or moves outside the touch
                // bounds.
                val holder = target as ResultHolder
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = this.label.toInt()
                val cancelled = CancelledResult.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.receiver as PointerScope
                        ResultChecks.throwOnFailure(o)
                        finalEvent = o
                        step = 2
                    } else {
                        scope = this.receiver as PointerScope
                        ResultChecks.throwOnFailure(o)
                        mainEvent = o
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = this.receiver as PointerScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // The wait in step 0 uses the pass given in extra; the loop comes back
                            // here after each clean Final-pass check.
                            val pass = this.extra as PointerPass?
                            this.receiver = scope
                            this.label = 1
                            mainEvent = scope.awaitEvent(pass, this)
                            if (mainEvent === suspended) {
                                break@loop
                            }
                            step = 1
                            continue@loop
                        }
                        1 -> {
                            val pointerEvent = mainEvent as PointerEvent
                            val changes = pointerEvent.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // The first change that is not up decides what happens to the
                                // event; control reaches the UpResult below only if no such change
                                // exists.
                                if (!PointerChecks.isUp(changes[index] as PointerChange)) {
                                    if (pointerEvent.type == 2) {
                                        holder.result = InterruptedResult.INSTANCE
                                        return unit
                                    }
                                    val size1 = changes.size
                                    for (index1 in 0 until size1) {
                                        val change = changes[index1] as PointerChange
                                        // Out of bounds is measured against the node's bounds size
                                        // widened by touchPadding. A single consumed or outside
                                        // change cancels the whole tap.
                                        if (change.isConsumed() || PointerChecks.isOutOfBounds(change, scope.node.boundsSize, scope.touchPadding())) {
                                            holder.result = cancelled
                                            return unit
                                        }
                                    }
                                    // With pointers still down and nothing consumed, a Final-pass
                                    // event is awaited and checked for consumption before the next
                                    // event is awaited.
                                    val pass = PointerPass.Final
                                    this.receiver = scope
                                    this.label = 2
                                    finalEvent = scope.awaitEvent(pass, this)
                                    if (finalEvent === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // every pointer went up
                            holder.result = UpResult(changes[0] as PointerChange)
                            return unit
                        }
                        else -> {
                            val changes = (finalEvent as PointerEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                // A consumption seen on the Final pass cancels the tap; otherwise
                                // the loop goes back to step 0 for the next event.
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    holder.result = cancelled
                                    return unit
                                }
                            }
                            step = 0
                            continue@loop
                        }
                    }
                }
                return suspended
            }
        }
    }
}
