package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result callbacks of the library screen's activity launchers, picked by kind. Kind 7 is the
 * document picker's: the picked content:// URIs are copied into the library folder [target]
 * (MultiTaskCoroutine case 3, on the IO dispatcher) and [onImported] gets the copied paths, which
 * reloads the list. An empty pick (the user cancelled) does nothing.
 */
class PickerCallback(
    private val scope: CoroutineScope,
    private val onImported: (Any?) -> Any?,
    private val target: String,
    private val kind: Byte,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind.toInt()) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = result as List<Uri>
                if (uris.isEmpty()) return
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val copy = MultiTaskCoroutine(uris, target, null, 3.toByte()) as suspend CoroutineScope.() -> Any?
                    val paths = withContext(Dispatchers.IO, copy)
                    onImported(paths)
                }
            }
            else -> throw IllegalStateException("PickerCallback kind $kind")
        }
    }
}
