package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** compose-ui-text's style helpers under the names their Kotlin callers use. */
object TextStyles {
    /** The style with every unset attribute filled with its default for the layout direction. */
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}

/** The density's pixels per dp (Density.density), in the call form the copied code uses. */
fun Density.density(): Float = density

/** The density's font scale (Density.fontScale), in the call form the copied code uses. */
fun Density.fontScale(): Float = fontScale
