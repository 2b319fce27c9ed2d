package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The launched effects of AppHelpers.renderConductorPanel and the scoped block of
 * AppHelpers.runUntilAborted: compiled suspend lambdas (scope, continuation), each restarted by
 * Compose's LaunchedEffect when its keys change.
 */

/**
 * Runs when the open document changes: while this device conducts, the members are told the new
 * file (AppHelpers.notifyFileChanged sends file_change with its page, hash and download URL).
 */
@Suppress("UNUSED_PARAMETER")
class DocumentSyncEffect(
    private val isConductor: Boolean,
    private val viewer: ViewerController,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isConductor) {
            AppHelpers.notifyFileChanged(viewer)
        }
    }
}

/**
 * The two scoped blocks of AppHelpers: the page effect of the conductor panel (runs when the
 * requested page changes) and the block runUntilAborted runs.
 */
@Suppress("UNUSED_PARAMETER")
class ConductorBlock private constructor(
    private val kind: Int,
    private val isConductor: Boolean,
    private val viewer: ViewerController?,
    private val edge: EdgeSpec?,
    private val action: Listener?,
    private val block: Any?
) : suspend (CoroutineScope) -> Unit {

    /** The page effect: sends the current page to the members while this device conducts. */
    constructor(isConductor: Boolean, viewer: ViewerController, edge: EdgeSpec, onPage: Listener, completion: Continuation<*>?) :
        this(0, isConductor, viewer, edge, onPage, null)

    /** runUntilAborted's block: runs block in the scope, then action once it completes. */
    constructor(action: Listener, block: Any, completion: Continuation<*>?, kind: Byte) :
        this(kind.toInt(), false, null, null, action, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val viewer = viewer!!
            // A page change within the echo window of a page this device was just told to show
            // is not sent back.
            if (!isConductor || System.currentTimeMillis() < edge!!.nextStamp) return
            val file = viewer.fileNames()[viewer.currentFileIndex()]
            EnsembleSession.sendPageChange(viewer.pageIndexOf(viewer.currentPage()), file)
            return
        }
        (block as suspend CoroutineScope.() -> Any?).invoke(scope)
        action!!.get()
    }
}

/**
 * The conductor panel's event effect, launched once: every session event is handed to the panel's
 * event handler.
 */
@Suppress("UNUSED_PARAMETER")
class PanelEventsEffect(
    private val content: AnyFunction2,
    private val viewer: ViewerController,
    private val player: PlayController,
    private val edge: EdgeSpec,
    private val onEvent: AnyFunction1,
    private val onClose: Listener,
    private val canvas: QuadFunction,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EnsembleSession.events.collect { event -> onEvent(event) }
    }
}
