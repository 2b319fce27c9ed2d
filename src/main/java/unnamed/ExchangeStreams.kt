@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(okhttp3.internal.OkHttpInternalApi::class)

package unnamed

import java.io.IOException
import java.net.ProtocolException
import okhttp3.internal.connection.Exchange
import okhttp3.internal.http.ExchangeCodec
import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import okio.Socket
import okio.Source

// okhttp's Exchange.upgradeToSocket pieces (the socket of an upgraded exchange, TaggedHolder kind
// 11), under the names that holder uses.

/** The exchange's codec, which Exchange keeps in a private field. */
val Exchange.codec: ExchangeCodec
    get() {
        val field = Exchange::class.java.getDeclaredField("codec")
        field.isAccessible = true
        return field.get(this) as ExchangeCodec
    }

/** The codec's socket; the upgraded connection reads and writes through it. */
fun ExchangeCodec.streams(): Socket = socket

fun Socket.source(): Source = source

fun Socket.sink(): Sink = sink

/** The exchange's response body source (an inner class of Exchange). */
internal typealias ExchangeInput = Exchange.ResponseBodySource

internal fun ExchangeInput(exchange: Exchange, delegate: Source, contentLength: Long, isSocket: Boolean): Exchange.ResponseBodySource =
    exchange.ResponseBodySource(delegate, contentLength, isSocket)

/**
 * The request body sink of an exchange (okhttp's Exchange.RequestBodySink): counts the bytes
 * written, refuses more than [contentLength] (-1 means unknown), reports the request body start
 * to the call's event listener on the first write (at once for a socket), and reports the end of
 * the body to the exchange once.
 */
class ExchangeOutput(
    private val exchange: Exchange,
    delegate: Sink,
    private val contentLength: Long,
    private val isSocket: Boolean
) : ForwardingSink(delegate) {
    private var completed = false
    private var bytesReceived = 0L
    private var invokeStartEvent = isSocket
    private var closed = false

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw ProtocolException("expected $contentLength bytes but received ${bytesReceived + byteCount}")
        }
        if (invokeStartEvent) {
            invokeStartEvent = false
            exchange.call.eventListener.requestBodyStart(exchange.call)
        }
        try {
            super.write(source, byteCount)
            bytesReceived += byteCount
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true
        if (contentLength != -1L && bytesReceived != contentLength) {
            throw ProtocolException("unexpected end of stream")
        }
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    private fun complete(e: IOException?): IOException? {
        if (completed) return e
        completed = true
        return exchange.bodyComplete(bytesReceived, isSocket, false, true, e)
    }
}
