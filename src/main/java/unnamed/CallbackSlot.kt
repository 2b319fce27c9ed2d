package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * A dialog's dismiss-button slot (kind 6): a "cancel" text button that runs the callback.
 * Compose calls it as a composable lambda, with the composer and the changed bits.
 */
class CallbackSlot(val callback: ChannelSource, val kind: Byte) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { callback.invoke() }) {
            Text(stringResource(ResourceEntryFactory(4.toByte()).get() as StringResource))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
