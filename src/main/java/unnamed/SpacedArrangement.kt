package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy for Java callers, whose compiled names (spacedBy-D5KLDUw) Java can't name. */
object SpacedArrangement {
    /** Children [space] dp apart, the group placed by [alignment] (Row's spacedBy(space, alignment)). */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)
}
