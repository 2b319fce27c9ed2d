package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * The viewer's part of the ensemble (the effects of AppHelpers.renderConductorPanel): while this
 * device conducts, the score it opens is offered to the performers (DocumentSyncEffect: file_change
 * with the file server's address) and each page it turns to is sent (ConductorBlock: page_change);
 * on a performer, a page change of the score on screen brings that page on screen, and a score
 * the conductor opens is opened through [onOpen] (PerformerListener).
 *
 * And its part of the pair: the MAIN screen puts its score on the pair's file server (9095) and
 * sends the spread it shows (the "page" message, as ProcessorState's sendSpread does, with the
 * score's file name as id); a PARTNER screen is the pair's listener (SessionController.listener):
 * it asks the MAIN for its screens once open, shows its side of each spread of the same score
 * and hands another score to the partner's relay (partnerRelay).
 */
@Composable
fun EnsembleViewerLink(viewer: ViewerController, onOpen: TriFunction) {
    val session by EnsembleSession.state.collectAsState()
    val isConductor = session.role == Role.CONDUCTOR
    val edge = remember { EdgeSpec() }
    LaunchedEffect(viewer.documentKey(), isConductor) { DocumentSyncEffect(isConductor, viewer, null, 0).invoke(this) }
    LaunchedEffect(viewer.requestedPage(), isConductor) { ConductorBlock(isConductor, viewer, edge, Listener { Unit }, null).invoke(this) }
    PerformerListener(viewer.pagePaths, onOpen, Listener { Unit })
    LaunchedEffect(viewer) {
        EnsembleSession.events.collect { event ->
            if (event is SessionEvent.PageChanged && event.page.file == viewer.fileNames.getOrNull(viewer.pageIndex)) viewer.revealPage(event.page.page)
        }
    }

    val pair by SessionController.stateFlow.collectAsState()
    LaunchedEffect(viewer.documentKey(), viewer.spreadIndex, viewer.pageCount, pair.active, pair.role) {
        val name = viewer.fileNames.getOrNull(viewer.pageIndex)
        if (pair.role != SessionRole.MAIN || name == null || viewer.pageCount == 0) return@LaunchedEffect
        SessionController.fileServer?.let { server -> synchronized(server.lock) { server.sharedFiles[name] = viewer.currentFilePath() } }
        val range = viewer.getCurrentRange()
        SessionController.onScreenChanged(PageSource(System.currentTimeMillis(), name, null, viewer.pageCount, range.left, range.right))
    }
    // Once its first spread shows, a PARTNER screen asks the MAIN for its screens (as
    // MultiTaskCoroutine 14 does once the viewer is open), so a spread sent while it opened counts.
    LaunchedEffect(viewer, viewer.pageLayout != null) {
        if (viewer.pageLayout != null && SessionController.isActive && SessionController.role == SessionRole.PARTNER) SessionController.onScreenChanged(SelectEvent(SelectMode.SYNC, null))
    }
    val scope = rememberCoroutineScope()
    val relay = remember(viewer) { partnerRelay(scope, onOpen) }
    DisposableEffect(viewer) {
        val follower = object : ClientListener {
            override fun onOpen() {}
            override fun onError(message: String) {}
            override fun onClose() {}
            override fun onResult(source: PageSource) {
                scope.launch {
                    val side = SessionController.side ?: return@launch
                    if (source.id == viewer.fileNames.getOrNull(viewer.pageIndex)) (source.pageFor(side) ?: source.left)?.let { viewer.seekTo(it) }
                    else relay.onResult(source)
                }
            }
        }
        SessionController.listener = follower
        onDispose { if (SessionController.listener === follower) SessionController.listener = null }
    }
}
