package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.charset
import java.nio.charset.Charset
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.readString

/*
 * The pieces ktor's response-body reading (HttpResponse.bodyAsChannel / bodyAsText, as
 * AppHelpers.readByteChannel / readBodyAsText spell them out) uses, under the names the Kotlin
 * callers give them; each hands to ktor's or kotlinx-io's own function.
 */

/** The call the response belongs to. */
fun HttpResponse.call(): HttpClientCall = call

/** The response's headers. */
fun HttpResponse.headers(): Headers = headers

/** The source's read buffer (kotlinx-io's internal-API property). */
@OptIn(InternalIoApi::class)
fun Source.buffer(): Buffer = buffer

object CharsetResolver {
    /** The charset parameter of the content type, or null when it names none. */
    @JvmStatic
    fun charsetOf(contentType: ContentType): Charset? = contentType.charset()
}

object TextEncodings {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}

object Utf8Decoding {
    /** Reads count bytes of the buffer as UTF-8 text. */
    @JvmStatic
    fun readUtf8(buffer: Buffer, count: Long): String = buffer.readString(count)
}

object CharsetDecoding {
    /** Reads count bytes of the buffer as text in the given charset. */
    @JvmStatic
    fun readString(buffer: Buffer, count: Long, charset: Charset): String = buffer.readString(count, charset)
}
