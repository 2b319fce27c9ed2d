package unnamed

import androidx.compose.ui.input.key.Key

/**
 * Compose key ids (Key.keyCode) of the keys the viewer and player react to: pedals and keyboards
 * send media next/previous, fast-forward/rewind and page up/down; remotes send the direction keys.
 */
object KeyCodes {
    @JvmField val MEDIA_NEXT: Long = Key.MediaNext.keyCode
    @JvmField val MEDIA_PREVIOUS: Long = Key.MediaPrevious.keyCode
    @JvmField val MEDIA_FAST_FORWARD: Long = Key.MediaFastForward.keyCode
    @JvmField val MEDIA_REWIND: Long = Key.MediaRewind.keyCode
    @JvmField val PAGE_DOWN: Long = Key.PageDown.keyCode
    @JvmField val PAGE_UP: Long = Key.PageUp.keyCode
    @JvmField val LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val RIGHT: Long = Key.DirectionRight.keyCode
    @JvmField val UP: Long = Key.DirectionUp.keyCode
    @JvmField val DOWN: Long = Key.DirectionDown.keyCode
    @JvmField val CENTER: Long = Key.DirectionCenter.keyCode
    @JvmField val ENTER: Long = Key.Enter.keyCode
    @JvmField val BACK: Long = Key.Back.keyCode
    @JvmField val ESCAPE: Long = Key.Escape.keyCode
    @JvmField val MENU: Long = Key.Menu.keyCode

    @JvmStatic fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)

    /** The Compose key id of an Android key code. */
    @JvmStatic fun toKeyId(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
