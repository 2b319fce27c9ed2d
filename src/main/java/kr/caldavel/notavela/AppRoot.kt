package kr.caldavel.notavela

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import unnamed.CodecUtils
import unnamed.ComposeHelpers
import unnamed.ComposerImpl
import unnamed.Listener
import unnamed.MessageBar
import unnamed.TriFunction
import unnamed.ViewerScreen

/** What the root shows: the library, the viewer of files opened from it, or the settings. */
private sealed interface Screen {
    object Library : Screen
    object Settings : Screen
    class Viewer(val paths: List<String>, val index: Int, val startPage: Int?) : Screen
}

/** Keeps the open screen across a recreation (rotation, language); a viewer reopens at the page it saved. */
private val screenSaver = listSaver<Screen, Any>(
    save = { if (it is Screen.Viewer) listOf(ArrayList(it.paths), it.index) else listOf(it == Screen.Settings) },
    restore = { if (it.size == 2) Screen.Viewer(it[0] as List<String>, it[1] as Int, null) else if (it[0] == true) Screen.Settings else Screen.Library }
)

/**
 * The app's root, set on the activity's compose view: the library first; a score opened from it
 * shows in the viewer, the library's header action opens the settings, and back returns to the
 * library. The theme is light, dark on a television (ThemeHelper, adapted by
 * CodecUtils.launchEffectState's task).
 */
@Composable
fun AppRoot() {
    var screen by rememberSaveable(stateSaver = screenSaver) { mutableStateOf<Screen>(Screen.Library) }
    BackHandler(screen != Screen.Library) { screen = Screen.Library }
    val theme = CodecUtils.launchEffectState(currentComposer)
    // The library opens a score in the viewer; so does the viewer of a performer or pair partner.
    val open = TriFunction { paths, index, page -> screen = Screen.Viewer(paths as List<String>, index as Int, page as Int?); Unit }
    MaterialTheme(if (theme.lightMode.value == true) lightColorScheme() else darkColorScheme()) {
    Box(Modifier.fillMaxSize()) {
    when (val shown = screen) {
        Screen.Library -> ComposeHelpers.PdfBrowserScreen(
            open,
            Listener { screen = Screen.Settings; Unit },
            ComposerImpl.of(currentComposer), 0)
        // Another score opened from the viewer gets a viewer of its own, measured anew (onSizeChanged).
        is Screen.Viewer -> key(shown.paths, shown.index) { ViewerScreen(shown.paths, shown.index, shown.startPage, open) }
        Screen.Settings -> SettingsRoot(onClose = { screen = Screen.Library })
    }
    MessageLine(Modifier.align(Alignment.BottomCenter))
    }
    }
}

/** The message line: each text posted to [MessageBar] in turn, for 2 s (3.5 s when long). */
@Composable
private fun MessageLine(modifier: Modifier) {
    var shown by remember { mutableStateOf<MessageBar.Message?>(null) }
    LaunchedEffect(Unit) {
        MessageBar.INSTANCE.messages.collect { message ->
            shown = message
            delay(if (message.long) 3500 else 2000)
            shown = null
        }
    }
    val message = shown ?: return
    Text(message.text, modifier.padding(16.dp).background(Color(0xEE323232), RoundedCornerShape(8.dp)).padding(12.dp), color = Color.White)
}

/** [AppRoot] as the content MainActivity sets on its compose view. */
val appContent: @Composable () -> Unit = { AppRoot() }
