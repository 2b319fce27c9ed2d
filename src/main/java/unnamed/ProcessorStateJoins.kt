package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.WeakHashMap

/*
 * ProcessorState is the viewer's pair/spread follower written against the viewer's older follow
 * API. These are the old names it calls, each mapped to today's ViewerController state; where the
 * viewer keeps no such state (the follow's seek handler mark, the seeking flag) the smallest real
 * state is kept here, per viewer. From Java they are called as ProcessorStateJoinsKt.name(viewer).
 * PlayController's old names map to members it has (getPlaybackState = getPlayState, getTurns =
 * getMeasures, isRunning = isFollowing), which ProcessorState calls directly.
 */

/** True while the pair shows one page per device (a spread over the two screens): either side's single-page screen. */
@JvmName("isSpreadMode")
fun ViewerController.isPairSpread(): Boolean = isPageScreen() || isPartnerScreen()

/** True while a page change the viewer made is still settling (its range committed, the layout not yet in). */
fun ViewerController.isInteracting(): Boolean = settling

/** The current page (a virtual index). */
fun ViewerController.getCurrentPage(): Int = spreadIndex

/** Moves the viewer to the virtual page. */
fun ViewerController.scrollToPage(page: Int) = seekTo(page)

/** The viewer's own crop shares while the MAIN's are applied (PairFollowCalls' savedOffset: pendingScale). */
var ViewerController.savedZoom: kotlin.Pair<Float, Float>?
    get() = pendingScale
    set(value) {
        pendingScale = value
    }

private val followSeekHandlers = WeakHashMap<ViewerController, (Int) -> Unit>()
private val seekingStates = WeakHashMap<ViewerController, MutableState<Boolean>>()

/** True while a follow's seek handler replaces the viewer's own page seeking. */
fun ViewerController.hasSeekHandler(): Boolean = synchronized(followSeekHandlers) { followSeekHandlers[this] != null }

/** Installs a follow's seek handler for page requests, or with null gives the viewer its own seeking (seekTo) back. */
fun ViewerController.setSeekHandler(handler: ((Int) -> Unit)?) {
    synchronized(followSeekHandlers) {
        if (handler == null) followSeekHandlers.remove(this) else followSeekHandlers[this] = handler
    }
    seekHandler = handler ?: { seekTo(it) }
}

/** True while the viewer waits for a seek the follow asked for. */
val ViewerController.seeking: MutableState<Boolean>
    get() = synchronized(seekingStates) { seekingStates.getOrPut(this) { mutableStateOf(false) } }
