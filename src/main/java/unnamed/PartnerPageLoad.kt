package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What a PARTNER does with the MAIN device's screen ([VoiceCommandRelay.onResult]): fetches the
 * score (the file named by [PageSource.id]) from the MAIN device's file server, port 9095, into
 * the library's "Notavela" folder unless it is there already, with the progress on
 * [PageLoader.current], and then opens it at [page] through [PageLoader.open].
 */
class PageLoadCoroutine(
    private val loader: PageLoader,
    private val source: PageSource,
    private val page: Int,
    private val host: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileName = source.id
        val target = PathFile(PathFile(DeviceUtils.storageDir(), "Notavela"), fileName.substringAfterLast('/'))
        val download = PendingDownload(fileName, host, target, page, 9095)
        try {
            if (!target.exists()) {
                DownloadFile(host, 9095, fileName, target, SwitchLambda3(loader, download, 14.toByte())).invoke(scope)
            }
            SwitchLambda3(loader.open, download, 15.toByte()).invoke(target.path())
        } finally {
            loader.current.value = null
        }
    }
}
