package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation's size modifiers with sizes in dp as plain floats. */
object Sizing {
    /** size(side.dp): a square. */
    @JvmStatic
    fun squareSize(modifier: Modifier, side: Float): Modifier = modifier.size(side.dp)

    /** size(width.dp, height.dp). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
