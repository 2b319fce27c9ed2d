package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import okio.BufferedSink

/** The app's plain HTTP client (ktor over OkHttp) and the body copy its downloads use. */
object HttpHelpers {
    /**
     * A client whose requests, connects and socket reads each give up after [timeoutMillis];
     * with [expectSuccess] false a non-2xx status comes back as a response rather than an
     * exception, for the caller to check.
     */
    @JvmStatic
    fun createClient(timeoutMillis: Long, expectSuccess: Boolean): HttpClient = HttpClient(OkHttp) {
        this.expectSuccess = expectSuccess
        install(HttpTimeout) {
            requestTimeoutMillis = timeoutMillis
            connectTimeoutMillis = timeoutMillis
            socketTimeoutMillis = timeoutMillis
        }
    }

    /** Copies the response body into [sink] in 8 KiB pieces, telling [progress] each piece's size. */
    @JvmStatic
    suspend fun copyBody(response: HttpResponse, sink: BufferedSink, progress: (Long) -> Unit) {
        val channel = response.bodyAsChannel()
        val buffer = ByteArray(8192)
        while (true) {
            val read = channel.readAvailable(buffer, 0, buffer.size)
            if (read < 0) break
            if (read == 0) continue
            sink.write(buffer, 0, read)
            progress(read.toLong())
        }
        sink.flush()
    }
}
