package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A progress dialog's text slot (kind 0): the message and, under it, a progress bar filled to
 * progress (0..1), or running without an end while the progress is unknown (null). Compose calls
 * it as a composable lambda, with the composer and the changed bits.
 */
class ProgressBodySlot(val message: String, val progress: Float?, val kind: Byte) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Column {
            Text(message)
            val barModifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            if (progress != null) {
                LinearProgressIndicator(progress = { progress }, modifier = barModifier)
            } else {
                LinearProgressIndicator(modifier = barModifier)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
