package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * What a text's min-lines height was measured for (foundation's MinLinesConstrainer key): the
 * layout direction, the style with its defaults resolved, the density and the font resolver.
 * AppHelpers.cachedLayoutFor reuses an entry while all four match; the last entry made is shared.
 */
class LineHeightCache(
    @JvmField val direction: LayoutDirection,
    @JvmField val style: TextStyle,
    @JvmField val density: Density,
    @JvmField val fontResolver: FontResolver,
) {
    companion object {
        /** The entry made last, tried after the caller's own. */
        @JvmStatic
        var last: LineHeightCache? = null
    }
}
