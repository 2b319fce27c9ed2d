/*
 * Downloads one named file over plain HTTP from host:port into a target path. It percent-encodes
 * the name, sends a GET, and streams the body into a ".part" sibling while DownloadProgress
 * reports through the progress callback. After that it renames the part file over the target. Any
 * failure deletes the part file and rethrows. Cancellation and IO errors stay as they are, and any
 * other exception is wrapped in an IOException.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as RequestCall
import io.ktor.http.HttpMethod
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class DownloadFile(
    private val host: String,
    port: Int,
    private val fileName: String,
    private val target: PathFile,
    private val progress: SwitchLambda3
    ) : suspend (CoroutineScope) -> Unit {

    /**
     * Stored as a Short; the URL reads it back unsigned, so ports above 32767 keep their number.
     */
    private val port = port.toShort()

    override suspend fun invoke(scope: CoroutineScope) {
        // Keeps only the text before the first colon, so "box:8080" becomes "box"; a host with no
        // colon is kept whole.
        val hostName = host.substringBefore(':')

        // Form-style percent encoding of the file name
        val encodedName = buildString {
            for (b in fileName.encodeToByteArray()) {
                // Masks the signed byte to 0..255, so a UTF-8 byte such as -61 becomes 195 and is
                // written as "%C3".
                val i = b.toInt() and 0xFF
                when {
                    i in 0x61..0x7A || i in 0x41..0x5A ||
                            i in 0x30..0x39 || i.toChar() in ".-*_" ->
                        append(i.toChar())
                    i == 0x20 -> append('+')
                    else -> {
                        append('%')
                        // Padding keeps two hex digits, so byte 0x0A becomes "%0A", not "%A".
                        append(i.toString(16).uppercase().padStart(2, '0'))
                    }
                }
            }
        }

        // Masking with 0xFFFF undoes the Short sign, so port 40000 (stored as -25536) prints as
        // 40000.
        val url = "http://" + hostName + ":" + (port.toInt() and 0xFFFF) + "/download/" + encodedName
        // Download into a ".part" file first and move it over the target when complete
        val part = PathFile(target.path + ".part")
        try {
            // A failure creating the parent directories also deletes the part file before
            // rethrowing.
            target.parent()?.mkdirs()
        } catch (e: Exception) {
            part.delete()
            throw e
        }
        try {
            HttpHelpers.createClient(60000L, false).use { client ->
                val builder = RequestBuilder()
                UrlHelpers.takeFrom(builder.url, url)
                builder.method = HttpMethod.Get
                val response = RequestCall(builder, client).execute()
                val status = response.status.value
                // Only 2xx statuses are accepted; for example, a 304 or a 404 both fail here.
                if (status < 200 || status >= 300) {
                    throw IOException("HTTP " + response.status.value)
                }
                // An unknown content length is passed on as -1.
                val total = Extensions.contentLength(response) ?: -1L
                val written = LongHolder()
                val lastPercent = IntHolder()
                // Starts at -1, below any real percentage from 0 to 100.
                lastPercent.value = -1
                BufferedOutput(part.sink()).use { sink ->
                    HttpHelpers.copyBody(response, sink, DownloadProgress(written, total, lastPercent, progress))
                }
            }
        } catch (e: CancellationException) {
            part.delete()
            throw e
        } catch (e: IOException) {
            part.delete()
            throw e
        } catch (e: Exception) {
            part.delete()
            throw IOException(e.message ?: e.toString(), e)
        }
        try {
            // If the first rename fails, an existing target is deleted and the rename is tried
            // once more.
            if (!part.renameTo(target)) {
                target.delete()
                if (!part.renameTo(target)) {
                    throw IOException("rename failed: $target")
                }
            }
        } catch (e: Exception) {
            part.delete()
            throw e
        }
    }
}
