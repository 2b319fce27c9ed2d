package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The viewer's part of the ensemble (the effects of AppHelpers.renderConductorPanel): while this
 * device conducts, the score it opens is offered to the performers (DocumentSyncEffect: file_change
 * with the file server's address) and each page it turns to is sent (ConductorBlock: page_change);
 * on a performer, a page change of the score on screen brings that page on screen, and a score
 * the conductor opens is opened through [onOpen] (PerformerListener).
 *
 * And its part of the pair: the MAIN screen puts its score on the pair's file server (9095) and
 * sends the spread it shows (the "page" message, as ProcessorState's sendSpread does, with the
 * score's file name as id and its title as name); the viewer's VoiceCommandHandler is the pair's
 * listener (SessionController.listener): a PARTNER screen asks the MAIN for its screens once open,
 * shows its side of each spread of the same score, and hands another score to the partner's relay
 * (partnerRelay, through the handler's dispatcher). [edge] is the conductor's echo window, which a
 * page turned by hand ends.
 */
@Composable
fun EnsembleViewerLink(viewer: ViewerController, edge: EdgeSpec, onOpen: TriFunction) {
    val session by EnsembleSession.state.collectAsState()
    val isConductor = session.role == Role.CONDUCTOR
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
        // The title lets the partner tell whether the score it has open is this one (SuspendBlock 2).
        val title = withContext(Dispatchers.IO) { TextLookupTask(viewer.currentFilePath(), null, 1).invoke(this) as String? }
        SessionController.onScreenChanged(PageSource(System.currentTimeMillis(), name, title, viewer.pageCount, range.left, range.right))
    }
    // Once its first spread shows, a PARTNER screen asks the MAIN for its screens (as
    // MultiTaskCoroutine 14 does once the viewer is open), so a spread sent while it opened counts.
    LaunchedEffect(viewer, viewer.pageLayout != null) {
        if (viewer.pageLayout != null && SessionController.isActive && SessionController.role == SessionRole.PARTNER) SessionController.onScreenChanged(SelectEvent(SelectMode.SYNC, null))
    }
}
