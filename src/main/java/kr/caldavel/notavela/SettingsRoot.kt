package kr.caldavel.notavela

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ActionChain
import unnamed.ChannelSource
import unnamed.ClipPlayerState
import unnamed.ContextChain
import unnamed.CoroutineScopeOwner
import unnamed.Lifecycle
import unnamed.ModelInfo
import unnamed.OmrModelLoader
import unnamed.PdfViewerPrefs
import unnamed.Recordings
import unnamed.ReferenceLambda
import unnamed.ResultStore
import unnamed.ScoreRepository
import unnamed.ScoreViewModel
import unnamed.SettingsActionHandler
import unnamed.SettingsScreen
import unnamed.TaskDispatcher
import unnamed.TypedBase
import unnamed.UiUtils
import unnamed.UpdateController

/**
 * The settings screen as the app root shows it: SettingsScreen over a ScoreViewModel made the way
 * the settings code reads it. The view model's parts:
 * - scope: this composition's coroutine scope (as CoroutineScopeOwner, its context an ActionChain);
 * - repository: the recognition-model state (ScoreRepository = OmrState);
 * - lifecycle: the app preferences (Lifecycle over PdfViewerPrefs), navigator: an UpdateController
 *   over the same preferences (the manual update check; its dialog is shown here, as the library
 *   screen shows its own with TypedBase.showDownloadState), settings: the recording player;
 * - onLoad: the load of the screen's data ([loadSettings]) as a function reference;
 * - onSave: the rows' refresh (SettingsScreen's), after the data is loaded again;
 * - onRender: shows a dialog composable (the actions hand a ComposableLambdaImpl), onError: closes
 *   it (every settings dialog dismisses through onError);
 * - onCancel: reads the path of the recording playing now (DetailsPanelContent compares it with an
 *   entry's wav), onUpdate: reports it (a path when a clip starts, null when it stops);
 * - onClose: leaves the settings screen ([onClose]).
 * Leaving the screen stops a recording still playing (SettingsActionHandler's dispose branch).
 */
@Composable
fun SettingsRoot(onClose: () -> Unit) {
    val composeScope = rememberCoroutineScope()
    var dialog by remember { mutableStateOf<Any?>(null) }
    var playing by remember { mutableStateOf<String?>(null) }
    val prefs = remember { PdfViewerPrefs() }
    val scope = remember(composeScope) { SettingsScope(composeScope.coroutineContext.let(ContextChain::of)) }
    val updateController = remember(scope) { UpdateController(scope, prefs, 0) }
    // SettingsScreen makes the view model once (remembered) and keeps it; the dispose effect below needs it too.
    val made = remember { arrayOfNulls<ScoreViewModel>(1) }
    SettingsScreen { onSave ->
        val load = SettingsLoadReference()
        val vm = ScoreViewModel(
            scope,
            ScoreRepository(),
            Lifecycle(prefs),
            updateController,
            ClipPlayerState(),
            load,
            ChannelSource { load.invoke(); onSave.invoke() },
            { content: Any? -> dialog = content; Unit },
            ChannelSource { dialog = null; Unit },
            ChannelSource { playing },
            { path: Any? -> playing = path as String?; Unit },
            ChannelSource { onClose(); Unit },
        )
        load.vm = vm
        loadSettings(vm)
        made[0] = vm
        vm
    }
    val vm = made[0]
    if (vm != null) {
        DisposableEffect(vm) {
            SettingsActionHandler(vm, 6).invoke(this) as DisposableEffectResult
        }
    }
    val shown = dialog
    if (shown != null) {
        // The dialog shows over a scrim in the activity's own window; a tap beside it closes it.
        Box(
            Modifier.fillMaxSize()
                .background(Color(0x66000000))
                .clickable { dialog = null },
            contentAlignment = Alignment.Center,
        ) {
            Surface(
                Modifier.padding(24.dp),
                shape = RoundedCornerShape(16.dp),
                tonalElevation = 6.dp,
            ) {
                key(shown) {
                    @Suppress("UNCHECKED_CAST")
                    (shown as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
                }
            }
        }
    }
    TypedBase.showDownloadState(updateController, currentComposer, 0)
    // As on the library screen: back from the system page that allows installs, the kept apk goes to the installer.
    UiUtils.b(updateController, null, remember(updateController) { TaskDispatcher(18.toByte(), updateController) }, currentComposer, 0)
}

/**
 * The settings data the actions read from the view model: the installed recognition models
 * (pendingItems, OmrModelLoader.listModels) and the chosen one (pendingState: the model named by
 * OmrState.selectedModel, else the first; the omr_model action only sets selectedModel and
 * refreshes), and the membership fetched by notavela_membership (pendingSource, kept in ResultStore
 * until the next fetch), and the practice recordings (items, [Recordings.list], newest first).
 */
fun loadSettings(vm: ScoreViewModel) {
    @Suppress("UNCHECKED_CAST")
    val models = OmrModelLoader.listModels() as List<ModelInfo>
    vm.setPendingItems(models)
    val selected = vm.repository.selectedModel.value
    vm.pendingState = models.firstOrNull { it.name == selected } ?: models.firstOrNull()
    vm.pendingSource = ResultStore.membership
    vm.items = Recordings.list()
}

/** ScoreViewModel.onLoad: [loadSettings] as a function reference (SettingsContent 6 reads its name as a KCallable). */
class SettingsLoadReference :
    ReferenceLambda(0, SettingsLoadReference::class.java, "loadSettings", "loadSettings(Lunnamed/ScoreViewModel;)V", 0),
    ChannelSource {
    lateinit var vm: ScoreViewModel

    override fun invoke(): Any? {
        loadSettings(vm)
        return Unit
    }
}

/** The composition's coroutine scope as the settings code types it (CoroutineScopeOwner: its context an ActionChain). */
class SettingsScope(override val coroutineContext: ActionChain) : CoroutineScopeOwner
