package kr.caldavel.notavela

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import unnamed.ComposeHelpers
import unnamed.ComposerImpl
import unnamed.Listener
import unnamed.TriFunction
import unnamed.ViewerScreen

/** What the root shows: the library, the viewer of files opened from it, or the settings. */
private sealed interface Screen {
    object Library : Screen
    object Settings : Screen
    class Viewer(val paths: List<String>, val index: Int, val startPage: Int?) : Screen
}

/**
 * The app's root, set on the activity's compose view: the library first; a score opened from it
 * shows in the viewer, the library's header action opens the settings, and back returns to the
 * library.
 */
@Composable
fun AppRoot() {
    var screen by remember { mutableStateOf<Screen>(Screen.Library) }
    BackHandler(screen != Screen.Library) { screen = Screen.Library }
    when (val shown = screen) {
        Screen.Library -> ComposeHelpers.PdfBrowserScreen(
            TriFunction { paths, index, page -> screen = Screen.Viewer(paths as List<String>, index as Int, page as Int?); Unit },
            Listener { screen = Screen.Settings; Unit },
            ComposerImpl.of(currentComposer), 0)
        is Screen.Viewer -> ViewerScreen(shown.paths, shown.index, shown.startPage)
        Screen.Settings -> SettingsRoot(onClose = { screen = Screen.Library })
    }
}

/** [AppRoot] as the content MainActivity sets on its compose view. */
val appContent: @Composable () -> Unit = { AppRoot() }
