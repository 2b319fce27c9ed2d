package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * SuspendBlock case 2 (the partner following the MAIN's screen, launched by
 * VoiceCommandHandler.onResult): the viewer, screen-message and session names it reads. The
 * MAIN's clipping is applied to the viewer's zoom config margins (viewState = zoomConfig,
 * offsetX/offsetY = marginX/marginY); the partner's own margins wait in pendingScale (savedOffset)
 * until the follow state resets, as ProcessorState.reset restores them (its savedZoom).
 */

/** The MAIN's spread as the viewer's page range (left page, right page or null). */
val PageSource.spread: PageRange get() = PageRange(left ?: 0, right)

/** The MAIN's horizontal clipping in percent: the pair message carries none (see SessionChannel "page"). */
val PageSource.offsetX: Float? get() = null

/** The MAIN's vertical clipping in percent: the pair message carries none. */
val PageSource.offsetY: Float? get() = null

/** True once a document is open and no file is loading. */
fun ViewerController.isReady(): Boolean = !loading && pageSource != null

/** A view change still waiting for the next layout (a queued scroll position); null when none is. */
fun ViewerController.pendingViewState(): Int? = pendingScrollY

/** The zoom config the viewer lays pages out with. */
fun ViewerController.viewState(): PageState = zoomConfig

/** Takes a new zoom config. */
fun ViewerController.updateViewState(state: PageState) {
    zoomConfig = state
}

/** The horizontal crop share of the zoom config. */
val PageState.offsetX: Float get() = marginX

/** The vertical crop share of the zoom config. */
val PageState.offsetY: Float get() = marginY

/** The zoom config with other crop shares. */
fun PageState.copy(offsetX: Float, offsetY: Float): PageState = copy(marginX = offsetX, marginY = offsetY)

/** The viewer's own crop shares, kept while the MAIN's are applied (restored when the follow resets). */
var ViewerController.savedOffset: kotlin.Pair<Float, Float>?
    get() = pendingScale
    set(value) {
        pendingScale = value
    }

/** True while the page on screen has no laid-out spread yet. */
fun ViewerController.needsReload(): Boolean = pageLayout == null

/** Takes the MAIN's spread as the range shown. */
fun ViewerController.setSpread(range: PageRange) = setRange(range, false)

/** Shows the MAIN's spread itself when this side has no page of its own in it. */
fun ViewerController.showSpread(range: PageRange) = showSpread(range, range.left) {}

/** This device's side of the pair (LEFT or RIGHT), read again after the lookup; null once the pair ended. */
object PageSideSetting {
    fun current(): Side? = SessionController.side
}

/** The callback that asks to open the MAIN's score: the dispatcher VoiceCommandHandler hands over. */
typealias PageCallback = QuadFunction

/** Asks to open the MAIN's score id at page (1-based) under name; the dispatcher's fourth argument is unused here. */
fun QuadFunction.report(id: String, page: Int, name: String) {
    apply(id, page, name, null)
}

/** The pair follow's IO lookup: kind 1 is the name of the score at the path key, its stored title or else its file name. */
class TextLookupTask(private val key: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        kr.caldavel.notavela.database.MusicDatabase.instance?.getPdfFileDao()?.findByPath(key)?.title ?: java.io.File(key).name
}
