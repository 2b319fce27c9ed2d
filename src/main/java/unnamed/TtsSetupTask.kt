package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource

/**
 * The unlink dialog's two buttons (TtsSettingsActions 1 and 2, settings key notavela_unlink):
 * removes this device from the sync server (ApiClient.deleteCurrentDevice, which also drops the
 * local session), then the synced library: deleteFiles = false keeps the downloaded scores and
 * notes (moved out to the library root), true deletes them (SyncManager.removeAll). Then it says
 * which (settings_notavela_unlinked_toast / _unlinked_local_toast), refreshes the settings rows
 * and closes the dialog (the dialog's buttons have their own action, so they do not dismiss it).
 * completion (null) is the suspend-lambda constructor's.
 */
class TtsSetupTask(
    private val vm: ScoreViewModel,
    private val deleteFiles: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The server call and the library's database and files are handled off the main thread.
        withContext(Dispatchers.IO) {
            AppServices.getConfig().deleteCurrentDevice()
            AppServices.createRepository().removeAll(deleteFiles)
        }
        val text = if (deleteFiles) Themes.textStyleLowerW0 else Themes.textStyleLowerV0
        vm.launchRequest(text.value as StringResource, emptyArray(), true)
        vm.onSave.invoke()
        vm.onError.invoke()
    }
}
