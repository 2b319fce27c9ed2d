package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/*
 * What SuspendStateMachine's caller-less steps (loadPdfSourceStep, counterStep, flowEmitStep,
 * channelEventStep, commandResultStep, hintStep) take. Their callers are among the classes the
 * decompiled app lacks, so each type holds only the members its step calls and nothing implements
 * the interfaces yet. Where the step's name is already another class's (StateHolder, PdfSource,
 * BackgroundTask, ScreenModel, NoticeEvent), SuspendStateMachine imports the type below under it.
 */

/** loadPdfSourceStep's holder (imported as StateHolder): the flow of its pages, null while it has none. */
interface PdfPagesHolder {
    fun pagesFlow(): Flow<Any?>?
}

/** loadPdfSourceStep's receiver (imported as PdfSource): told each pages value the holder's flow gives. */
fun interface PdfPagesSink {
    fun onPages(pages: Any?)
}

/** counterStep's task (imported as BackgroundTask): a blocking run that answers whether it succeeded. */
fun interface CountedTask {
    fun execute(): Boolean
}

/** What flowEmitStep emits (imported as Item): any value its source gives. */
typealias PulledItem = Any

/** flowEmitStep's source (imported as ItemSource): the next item, null once there are no more. */
fun interface PullSource {
    fun next(): Any?
}

/**
 * channelEventStep's animator: the events it animates one at a time on its target, the density the
 * step converts its two sizes (6 dp, 1 dp) with, and the job running the loop (cleared when it ends).
 */
interface EventAnimator {
    val events: ReceiveChannel<Any?>
    val target: Any?
    val density: Density
    var activeJob: Job?

    /** Animates one event on target; the step passes 6 dp and 1 dp in pixels. */
    suspend fun animateEvent(target: Any?, event: Any?, largePx: Float, smallPx: Float)
}

/** commandResultStep's screen (imported as ScreenModel): its UI state, whose dialog the step closes. */
interface DialogScreenModel {
    val uiState: DialogUiState
}

/** The part of a screen's UI state commandResultStep touches: the dialog shown, null for none. */
interface DialogUiState {
    var dialog: Any?
}

/** The app's event bus: commandResultStep posts a command's notice; collectors read [events]. */
object EventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** Everything posted, to whoever collects. */
    val events: SharedFlow<Any> get() = flow

    /** Posts event (dropped when the buffer is full and a collector is slow). */
    fun post(event: Any) {
        flow.tryEmit(event)
    }
}

/** A command result's text as posted on the EventBus (imported as NoticeEvent; ActionHandler's NoticeEvent is the session event). */
data class CommandNotice(val text: String)

/** hintStep's controller: whether hints are on, whether the hint area shows, and showing one. */
interface HintController {
    val hintsEnabled: Boolean
    val isVisible: State<Boolean>
    fun showHint(text: String)
}
