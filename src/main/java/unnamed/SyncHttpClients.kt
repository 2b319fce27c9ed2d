package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.util.concurrent.TimeUnit
import okio.buffer
import okio.source
import io.ktor.client.statement.HttpResponse as CallResponse

// The ktor side of the sync server calls (TaggedHolder kind 16: sendRequest and download), with
// the same rules as HttpRequest's own connection: 15 s to connect, 30 s to read, redirects not
// followed (the caller reads Location), and any status handed back rather than thrown.

/**
 * The settings both sync clients are built from. Kind is the merged-lambda tag the holder passes
 * (21).
 */
class TaggedConfig(@JvmField val kind: Byte) {

    fun applyTo(config: HttpClientConfig<OkHttpConfig>) {
        config.followRedirects = false
        config.expectSuccess = false
        config.engine {
            config {
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                followRedirects(false)
                followSslRedirects(false)
            }
        }
    }
}

/**
 * Builds one of a sync holder's clients on first use, from the holder's config (its secondary).
 * Which 0 is the JSON client (sendRequest), 1 the download client (download).
 */
class ClientFactory(@JvmField val holder: TaggedHolder, @JvmField val which: Byte) : ChannelSource {

    override fun invoke(): Any? {
        val config = holder.secondary as TaggedConfig
        return HttpClient(OkHttp) { config.applyTo(this) }
    }
}

/**
 * The body of a streamed download: a 2xx answer is written to [destination] (its folder made
 * first); any other answer writes nothing. The status and Location come back with an empty body.
 * The continuation argument is the merged lambda's slot and is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun StreamingBlock(destination: PathFile?, completion: Any?): suspend (CallResponse) -> HttpResponse = { response ->
    val code = response.status.value
    if (code in 200..299 && destination != null) {
        destination.parent()?.mkdirs()
        val input = response.bodyAsChannel().toInputStream()
        destination.fileHandle.buffer().use { sink -> input.source().use { source -> sink.writeAll(source) } }
    }
    HttpResponse("", code, response.headers["Location"])
}

/** Runs the statement and hands the open response to [block] while its body can still be read. */
suspend fun <T> HttpStatement.executeStreaming(block: suspend (CallResponse) -> T): T = execute(block)
