/*
 * Standalone suspend steps, each run inside a caller's coroutine, that handle frame-timed page
 * loading, byte writing, a blinking indicator, periodic update and setlist polling, background
 * tasks reported through snackbars, channel-driven animations, layout changes and WebSocket
 * control frames. The steps share no state of their own: every value they read or change comes
 * through their parameters or through singletons such as Snackbars, EventBus and EnsembleSession.
 * Several loop with no exit of their own, so only cancelling their coroutine stops them.
 */
package unnamed

import android.database.SQLException
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString
import kotlin.random.Random
import unnamed.VoiceCommandResult as CommandResult
import unnamed.PdfPagesHolder as StateHolder
import unnamed.PdfPagesSink as PdfSource
import unnamed.CountedTask as BackgroundTask
import unnamed.PullSource as ItemSource
import unnamed.PulledItem as Item
import unnamed.DialogScreenModel as ScreenModel
import unnamed.CommandNotice as NoticeEvent

suspend fun loadPdfSourceStep(holder: StateHolder, source: PdfSource) {
    // Wait for the next frame before observing the pages
    withFrameMillis { }
    // A null flow ends the step without collecting; otherwise collect suspends, forwarding each
    // pages value until the flow completes or the coroutine is cancelled.
    val flow = holder.pagesFlow() ?: return
    flow.collect { pages -> source.onPages(pages) }
}

suspend fun writeBytesStep(writer: ByteWriter, bytes: ByteArray) {
    // All bytes from offset 0 to size are written before the flush, so the flush covers the whole
    // array.
    writeFully(writer, bytes, 0, bytes.size)
    writer.flush()
}

suspend fun jobProgressStep(job: Job?, blink: BlinkState) {
    try {
        // Joining after cancel lets any finally block of the old job run before alpha is set to 1,
        // so that cleanup cannot overwrite the new value.
        job?.cancelAndJoin()
        blink.alpha.floatValue = 1f
        if (!blink.blinking) {
            // When not blinking, alpha stays at 1 until cancellation, and the finally block then
            // sets it to 0.
            awaitCancellation()
        }
        // Toggle between visible and hidden every half second
        while (true) {
            delay(500L)
            blink.alpha.floatValue = 0f
            delay(500L)
            blink.alpha.floatValue = 1f
        }
    } finally {
        // Runs on every exit path, including cancellation, so the indicator is always left hidden.
        blink.alpha.floatValue = 0f
    }
}

suspend fun pollBooleanStep(listener: () -> Boolean, controller: UpdateController) {
    // The first check happens after 1.5 s and later ones every 60 s; a check runs only while
    // listener returns false and the role is NONE.
    delay(1500L)
    while (true) {
        if (!listener()) {
            if (EnsembleSession.currentRole() == Role.NONE) {
                controller.checkForUpdate()
            }
        }
        delay(60000L)
    }
}

suspend fun pollSetlistStep(listener: () -> Boolean, repository: SetlistSyncRepository) {
    // Ten minutes with up to thirty seconds of jitter either way
    delay(Random.nextLong(-30000L, 30001L) + 600000L)

    while (true) {
        if (!listener()) {
            repository.syncIfNeeded()
        }
        delay(Random.nextLong(-30000L, 30001L) + 600000L)
    }
}

suspend fun counterStep(task: BackgroundTask, counter: Counter) {
    val message = try {
        // The task runs on the IO dispatcher, and the counter grows only when it returns true.
        if (withContext(Dispatchers.IO) { task.execute() }) {
            counter.count = counter.count + 1
            getString(ResultStrings.succeeded)
        } else {
            getString(ResultStrings.failed)
        }
    } catch (e: Exception) {
        // An exception with no message passes an empty string as the reason.
        getString(ResultStrings.failedWithReason, e.message ?: "")
    }
    Snackbars.show(message, false)
}

suspend fun setlistLoadStep(repository: SetlistSyncRepository) {
    Snackbars.showMessage(getString(SyncStrings.syncStarted))
    repository.syncSetlists(false, false)
}

suspend fun FlowCollector<Item>.flowEmitStep(source: ItemSource) {
    while (true) {
        // A null from the source ends the flow normally.
        val item = source.next() ?: return
        emit(item)
    }
}

suspend fun CoroutineScope.channelEventStep(animator: EventAnimator) {
    try {
        while (isActive) {
            // receive suspends until an event arrives, and each event is animated to completion
            // before the next one is taken.
            val event = animator.events.receive()
            animator.animateEvent(
                animator.target,
                event,
                with(animator.density) { 6.dp.toPx() },
                with(animator.density) { 1.dp.toPx() },
            )
        }
    } finally {
        // Clearing activeJob here also covers cancellation and an exception from receive.
        animator.activeJob = null
    }
}

suspend fun commandResultStep(screen: ScreenModel, command: suspend () -> CommandResult) {
    // The dialog is cleared before the command runs, so it stays dismissed even when the command
    // throws or returns a non-text result.
    screen.uiState.dialog = null
    val result = command()
    // Only a TextResult produces a snackbar and a posted notice.
    if (result !is TextResult) return
    val text = result.text.resolve()
    Snackbars.show(text, false)
    EventBus.post(NoticeEvent(text))
}

suspend fun pollPendingStep(controller: UpdateController, pending: MutableState<Function2<*, *, *>?>) {
    delay(1500L)
    while (true) {
        // This follows the same timing as pollBooleanStep, but a check runs only while no pending
        // function is set.
        if (pending.value == null) {
            if (EnsembleSession.currentRole() == Role.NONE) {
                controller.checkForUpdate()
            }
        }
        delay(60000L)
    }
}

suspend fun pulseStep(
    first: Animatable<Float, AnimationVector1D>,
    second: Animatable<Float, AnimationVector1D>,
) {
    // The first value overshoots to 1.1 at 560 ms and settles at 1 at 800 ms. The second animation
    // starts only after that and repeats forever, so this step returns only through cancellation.
    first.animateTo(
        1f,
        keyframes {
            durationMillis = 800
            1.1f at 560 with FastOutSlowInEasing
        },
    )
    second.animateTo(
        1f,
        infiniteRepeatable(
            keyframes {
                durationMillis = 1000
                1.05f at 500
            },
            RepeatMode.Restart,
        ),
    )
}

suspend fun jobWaitStep(job: Job, followUp: FollowUpTask) {
    // join returns whether the job completed or was cancelled, so followUp runs in both cases.
    job.join()
    followUp.run()
}

/** Step 9: a pair partner's transport request, carried out on the MAIN device's follower. */
suspend fun spreadTaskStep(state: ProcessorState, task: SpreadTask) = task.invoke(state.scope)

suspend fun DatabaseConnection.changedTablesStep(tracker: ChangeTracker): Set<*> {
    // Returns an empty set while a transaction is already open instead of nesting one, and also
    // when the transaction fails with SQLException.
    if (inTransaction()) return emptySet<Any>()
    return try {
        withTransaction(TransactionType.IMMEDIATE) { tracker.pollChanges(this) } as Set<*>
    } catch (e: SQLException) {
        emptySet<Any>()
    }
}

suspend fun viewerLayoutStep(viewer: ViewerModel, layout: ViewMode) {
    viewer.viewSettings = viewer.viewSettings.copy(layout = layout)
    viewer.settingsStore.saveLayout(viewer.documentId, layout)
    // goToPage runs after reload; in two-page mode, current page 7 becomes 7 - 1 = 6.
    viewer.reload()
    // In two-page mode the current page is aligned to an even index
    viewer.goToPage(if (viewer.isTwoPageMode) viewer.currentPage - viewer.currentPage % 2 else viewer.currentPage)
}

suspend fun <T> zoomAnimationStep(animatable: Animatable<Float, AnimationVector1D>, overlay: MutableState<T?>) {
    animatable.snapTo(1f)
    animatable.animateTo(0f, tween(450))
    // The overlay is cleared only if the fade-out finishes, because cancelling animateTo throws
    // first.
    overlay.value = null
}

suspend fun hintStep(hints: HintController) {
    delay(400L)
    // Both conditions are read after the 400 ms delay, so a change during the wait suppresses the
    // hint.
    if (hints.hintsEnabled && hints.isVisible.value) {
        hints.showHint(getString(HintStrings.hint))
    }
}

suspend fun WebSocketFrame.controlFrameStep(session: WebSocketSession) {
    // In RFC 6455 terms, a ping gets a pong and a close frame is echoed; every other opcode is
    // ignored here.
    when (opcode) {
        // Opcode 9 is answered with opcode 10 carrying the same payload
        9 -> session.sendRaw(FrameCodec.Default.encodeFrame(10, payload, false))
        // Opcode 8 is echoed back, then the session ends
        8 -> {
            session.sendRaw(FrameCodec.Default.encodeFrame(8, payload, false))
            session.isOpen = false
            // Throwing after marking the session closed stops the caller's frame handling.
            throw ConnectionClosedException()
        }
    }
}
