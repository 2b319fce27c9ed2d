package unnamed

import androidx.compose.ui.input.key.Key

/** Android key codes to Compose key ids. */
object KeyMapping {
    @JvmStatic fun fromKeyCode(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
