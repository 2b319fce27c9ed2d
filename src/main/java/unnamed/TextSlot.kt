package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A dialog's title slot (kind 8): the title text. Compose calls it as a composable lambda,
 * with the composer and the changed bits.
 */
class TextSlot(val text: String, val kind: Byte) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(text) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
