package unnamed

import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** The Compose type of a key event as a number: 1 key up, 2 key down, 0 anything else. */
object KeyEventTypes {
    @JvmStatic fun typeOf(event: android.view.KeyEvent): Int =
        when (androidx.compose.ui.input.key.KeyEvent(event).type) {
            KeyEventType.KeyUp -> 1
            KeyEventType.KeyDown -> 2
            else -> 0
        }
}
