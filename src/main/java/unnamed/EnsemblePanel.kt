package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The ensemble strings the panel shows (the keys FieldTypeConstants' fields of these numbers read). */
private object EnsembleStrings {
    val modeTitle: StringResource by lazy { StringResourceProvider(2.toByte()).get() as StringResource }
    val startConductor: StringResource by lazy { StringResourceProvider(3.toByte()).get() as StringResource }
    val startPerformer: StringResource by lazy { StringResourceProvider(4.toByte()).get() as StringResource }
    val stopConductor: StringResource by lazy { StringResourceProvider(5.toByte()).get() as StringResource }
    val stopPerformer: StringResource by lazy { StringResourceProvider(6.toByte()).get() as StringResource }
    val fileNotFound: StringResource by lazy { StringResourceProvider(28.toByte()).get() as StringResource }
    val cancel: StringResource by lazy { ResourceEntryFactory(4.toByte()).invoke() as StringResource }
}

/**
 * The performer's listener, on the library and in the viewer (EnsembleViewerLink): a score the
 * conductor opens (SessionEvent.FileOffered) is looked up by file name among [paths] and opened
 * at the conductor's page through [onOpen] (paths, index, 1-based page; the conductor sends it
 * 0-based); a score not among them is downloaded from the conductor's file server (DownloadFile,
 * port 8090), the list reloaded ([onRefresh]) and the score opened, or reported
 * (main_requested_file_not_found) when there is no server or the download fails.
 */
@Composable
fun PerformerListener(paths: List<String>, onOpen: TriFunction, onRefresh: Listener) {
    val currentPaths by rememberUpdatedState(paths)
    var missing by remember { mutableStateOf<String?>(null) }
    val loader = remember { PageLoader { _, _ -> Unit } }

    LaunchedEffect(Unit) {
        EnsembleSession.events.collect { event ->
            if (event is SessionEvent.FileOffered) {
                val list = currentPaths
                val index = list.indexOfFirst { it.substringAfterLast('/') == event.file.file }
                val name = event.file.file.substringAfterLast('/').substringAfterLast('\\')
                val server = event.file.fileServerUrl?.let { java.net.URI(it) }
                if (index >= 0) {
                    onOpen.apply(list, index, event.file.page + 1)
                } else if (server != null && name.isNotEmpty() && name != "." && name != "..") {
                    // A score this library lacks is fetched from the conductor's file server into
                    // the library's "Notavela" folder (as a pair partner's is), then opened.
                    val target = PathFile(PathFile(DeviceUtils.storageDir(), "Notavela"), name)
                    val download = PendingDownload(event.file.file, server.host, target, event.file.page, server.port)
                    try {
                        withContext(Dispatchers.IO) {
                            DownloadFile(server.host, server.port, event.file.file, target, SwitchLambda3(loader, download, 14.toByte())).invoke(this)
                        }
                        onRefresh.get()
                        onOpen.apply(listOf(target.path()), 0, event.file.page + 1)
                    } catch (e: java.io.IOException) {
                        missing = event.file.file
                    } finally {
                        loader.current.value = null
                    }
                } else {
                    missing = event.file.file
                }
            }
        }
    }

    missing?.let { name ->
        AlertDialog(
            onDismissRequest = { missing = null },
            text = { Text(stringResource(EnsembleStrings.fileNotFound, name)) },
            confirmButton = { TextButton(onClick = { missing = null }) { Text(stringResource(TypographyTokens.okLabel.value as StringResource)) } },
        )
    }
}

/**
 * The library screen's ensemble panel (PaddingUtils.d). While [menu] is showing, the ensemble
 * mode menu offers to start as conductor or performer, or to stop the current role
 * (EnsembleSession). The library is the performer's listener over the library's [items]
 * (PerformerListener) and the pair partner's listener (PairPartnerLink).
 */
@Composable
fun EnsemblePanel(menu: FileLoader, items: List<LibraryItem>, onOpen: TriFunction, onRefresh: Listener) {
    val session by EnsembleSession.state.collectAsState()
    PairPartnerLink(onOpen)
    PerformerListener(items.map { it.path }, onOpen, onRefresh)

    if (menu.isMenuVisible) {
        val role = session.role
        AlertDialog(
            onDismissRequest = { menu.hideMenu() },
            title = { Text(stringResource(EnsembleStrings.modeTitle)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    if (role == Role.NONE) {
                        EnsembleAction(EnsembleStrings.startConductor) { menu.hideMenu(); EnsembleSession.scope.launch { EnsembleSession.startConductor() } }
                        EnsembleAction(EnsembleStrings.startPerformer) { menu.hideMenu(); EnsembleSession.scope.launch { EnsembleSession.startPerformer() } }
                    } else {
                        val stop = if (role == Role.CONDUCTOR) EnsembleStrings.stopConductor else EnsembleStrings.stopPerformer
                        EnsembleAction(stop) { menu.hideMenu(); EnsembleSession.scope.launch { EnsembleSession.stopSession() } }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { menu.hideMenu() }) { Text(stringResource(EnsembleStrings.cancel)) } },
        )
    }
}

@Composable
private fun EnsembleAction(label: StringResource, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label)) }
}
