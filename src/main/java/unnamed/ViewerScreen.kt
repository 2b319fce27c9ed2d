package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kr.caldavel.notavela.database.MusicDatabase

/**
 * The viewer screen (its menu actions are known as ViewerScreen$onMenuAction): the score files
 * opened from the library, shown a spread at a time through [ViewerController] (each opens at the
 * page it was last shown at, kept in user_preferences), with the page
 * label, pedal and keyboard turns (PageDown, PageUp, the arrows and the media next/previous
 * keys) and tap zones (the left third turns back, the rest forward).
 */
@Composable
fun ViewerScreen(paths: List<String>, index: Int, startPage: Int?) {
    val scope = rememberCoroutineScope()
    val viewer = remember(paths, index) {
        ViewerController(paths, index, PageRepository(MusicDatabase.instance!!), scope, {}, startPage, false)
    }
    val focus = remember { FocusRequester() }
    LaunchedEffect(viewer, viewer.pageIndex) {
        // A score opens at the page it was last shown at, unless the library asked for a page.
        val hint = viewer.startIndexHint?.takeIf { viewer.pageIndex == index }
        viewer.loadPageAt(viewer.pageIndex, if (hint != null) JumpToPage(hint) else SavedPage)
        focus.requestFocus()
    }
    LaunchedEffect(viewer, viewer.pageIndex, viewer.spreadIndex) {
        if (viewer.pageLayout != null) viewer.pageDecoder.loadPage(viewer.currentPath, viewer.spreadIndex + 1)
    }
    Box(
        Modifier.fillMaxSize().background(Color.White)
            .onSizeChanged { viewer.setViewWidth(it.width); viewer.setViewHeight(it.height) }
            .focusRequester(focus).focusable()
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (event.nativeKeyEvent.keyCode) {
                    android.view.KeyEvent.KEYCODE_PAGE_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                    android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_NEXT -> { viewer.nextPage(); true }
                    android.view.KeyEvent.KEYCODE_PAGE_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT,
                    android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS -> { viewer.previousPage(); true }
                    else -> false
                }
            }
            .pointerInput(viewer) {
                detectTapGestures { offset -> if (offset.x < size.width / 3f) viewer.previousPage() else viewer.nextPage() }
            }
    ) {
        val spread = viewer.pageLayout
        Canvas(Modifier.fillMaxSize()) {
            if (spread != null) {
                drawImage(spread.left.image, dstOffset = IntOffset(spread.leftX, spread.leftY))
                spread.right?.let { drawImage(it.image, dstOffset = IntOffset(spread.rightX, spread.rightY)) }
            }
        }
        Text(viewer.getPageLabel(), Modifier.align(Alignment.BottomCenter).padding(8.dp), color = Color.DarkGray)
    }
}
