package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compose foundation's Spacer under the name its Kotlin callers use. */
object SpacerLayouts {
    @Composable
    fun spacer(modifier: Modifier) {
        Spacer(modifier)
    }
}
