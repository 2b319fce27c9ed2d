package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line
import java.net.URLDecoder

/** One HTTP/1.1 request head as the file server reads it: the request line and its headers. */
class HttpRequestHead(val line: String, val headers: Map<String, String>)

/**
 * Reads the request line and the header lines up to the blank line. Null when the client closed
 * the connection before sending a request line.
 */
suspend fun ResumableTask(input: ByteReadChannel): HttpRequestHead? {
    val line = input.readUTF8Line() ?: return null
    val headers = LinkedHashMap<String, String>()
    while (true) {
        val header = input.readUTF8Line() ?: break
        if (header.isEmpty()) break
        val colon = header.indexOf(':')
        if (colon > 0) {
            headers[header.substring(0, colon).trim().lowercase()] = header.substring(colon + 1).trim()
        }
    }
    return HttpRequestHead(line, headers)
}

/** Undoes the form-style percent encoding DownloadFile applies ('+' for a space, %XX per byte). */
fun decodeUrl(name: String): String = try {
    URLDecoder.decode(name, "UTF-8")
} catch (e: IllegalArgumentException) {
    name
}
