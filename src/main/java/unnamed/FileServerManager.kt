/*
 * Serves the entries of an in-memory name-to-path map over a small hand-built HTTP/1.1 on a raw
 * ktor TCP socket. start() binds the socket and runs an accept loop that handles each client in
 * its own coroutine. handleClient reads one request line and routes it to the file list JSON, a
 * file download or a file info JSON, then closes the socket, so each connection carries one
 * request. Other code changes the map through sharedFiles, and lock guards it. stop() cancels the
 * loops before it closes the socket, and start() can run again afterwards.
 */
package unnamed

import android.util.Log
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * 로컬 파일을 HTTP 로 제공하는 경량 서버.
 * GET/HEAD 요청으로 /, /download/<파일명>, /info/<파일명> 을 지원한다.
 */
class FileServerManager(
    port: Int
) {
    val port: Short = port.toShort()

    /**
     * Kept only so stop() can close the bound socket.
     */
    private var serverSocket: ServerSocket? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Guards files. Lookups and listings here take it, and outside writers that go through
     * sharedFiles must take it too.
     */
    internal val lock = Any()
    private val files = mutableMapOf<String, String>()
    /** The served files, name to path (AppHelpers.notifyFileChanged adds the opened score under lock). */
    internal val sharedFiles: MutableMap<String, String> get() = files

    suspend fun start(): Boolean {
        return try {
            val builder = aSocket(SelectorManager())
                .tcp()
            // Binds to the loopback address when NetworkInfo reports loopback-only, and to the
            // wildcard HOST otherwise.
            val bind = builder.bind(InetSocketAddress(if (NetworkInfo.isLoopbackOnly()) NetworkInfo.LOOPBACK else HOST, port.toInt())) { reuseAddress = true }
            serverSocket = bind
            // 연결을 계속 받아 각 클라이언트를 별도 코루틴에서 처리한다.
            scope.launch {
                while (isActive) {
                    // accept() suspends until a client connects; cancelling the scope's children in
                    // stop() ends this loop.
                    val client = bind.accept()
                    // Each client runs as a child of the accept loop, so cancelling the loop in
                    // stop() also cancels requests still in flight.
                    launch { handleClient(client) }
                }
            }
            true
        } catch (e: Exception) {
            val message = "파일 서버 시작 실패: $port"
            // Falls back to stdout when android Log throws a RuntimeException.
            try {
                Log.e(TAG, message, e)
            } catch (ex: RuntimeException) {
                println("E/$TAG: $message — $e")
            }
            false
        }
    }

    fun stop() {
        // The accept loop is cancelled first: the accept that closing the socket ends would
        // otherwise fail the loop's coroutine, which has no handler.
        scope.coroutineContext.cancelChildren()
        try {
            serverSocket?.close()
        } catch (e: Exception) {
            try {
                Log.w(TAG, "파일 서버 닫기 실패", e)
            } catch (ex: RuntimeException) {
                println("W/$TAG: 파일 서버 닫기 실패 — $e")
            }
        }
        // A later start() sees no stale socket; the scope itself stays active, so a new accept
        // loop launched on it afterwards runs.
        serverSocket = null
    }

    private suspend fun handleClient(socket: Socket) {
        try {
            val input = socket.openReadChannel()
            // autoFlush is off, so every response path must end with flush(), as sendResponse and
            // sendFile both do.
            val output = socket.openWriteChannel(autoFlush = false)

            // A client that sends no request within 10 seconds causes a timeout exception, which
            // the catch below logs. A null result closes the connection with no response.
            val request = withTimeout(10_000) { ResumableTask(input) }
                ?: return

            // "GET /download/a.pdf?x=1 HTTP/1.1" gives method GET and rawPath /download/a.pdf once
            // the query is dropped.
            val parts = request.line.split(' ')
            val method = parts.getOrNull(0)
            val rawPath = parts.getOrNull(1)?.substringBefore('?') ?: "/"

            // Any other method gets 405. An empty line splits into a single empty method, so it
            // also gets 405.
            if (method != "GET" && method != "HEAD") {
                sendResponse(output, 405, "text/plain", "Method not allowed".toByteArray())
                return
            }

            when {
                rawPath == "/" -> {
                    sendResponse(output, 200, "application/json", listFilesJson().toByteArray())
                }
                rawPath.startsWith("/download/") -> {
                    val name = rawPath.removePrefix("/download/")
                    // Download names are decoded inside sendFile only when needed, while /info
                    // names are always decoded.
                    sendFile(output, name, method == "HEAD")
                }
                rawPath.startsWith("/info/") -> {
                    val name = rawPath.removePrefix("/info/")
                    sendFileInfo(output, decodeUrl(name))
                }
                else -> {
                    sendResponse(output, 404, "text/plain", "Not found".toByteArray())
                }
            }
        } catch (e: Exception) {
            val message = "요청 처리 실패: ${e.message}"
            try {
                Log.d(TAG, message)
            } catch (ex: RuntimeException) {
                println("D/$TAG: $message")
            }
        } finally {
            socket.close()
        }
    }

    private suspend fun sendFileInfo(output: ByteWriteChannel, fileName: String) {
        val path = findFilePath(fileName)
        if (path == null) {
            sendResponse(output, 404, "application/json", """{"error":"File not found"}""".toByteArray())
            return
        }
        val file = LocalFile(path)
        val body = """{"name":"$fileName","size":${file.length()},"exists":${file.exists()},"lastModified":${file.lastModified()}}"""
        sendResponse(output, 200, "application/json", body.toByteArray())
    }

    private suspend fun sendFile(output: ByteWriteChannel, name: String, headOnly: Boolean) {
        // The raw name is tried first and the decoded form only if the raw name misses. A stored
        // key that contains a percent sign is therefore found as-is.
        val resolvedName = if (findFilePath(name) != null) name else decodeUrl(name)
        val path = findFilePath(resolvedName)
        if (path == null) {
            sendResponse(output, 404, "text/plain", "File not found: $resolvedName".toByteArray())
            return
        }

        val file = LocalFile(path)
        if (!file.isFile()) {
            sendResponse(output, 404, "text/plain", "File not found on disk: $resolvedName".toByteArray())
            return
        }

        val size = file.length()
        val extra = buildString {
            append("Content-Disposition: attachment; filename=\"").append(resolvedName).append("\"\r\n")
            append("Cache-Control: public, max-age=3600\r\n")
        }
        // Every download is labelled application/pdf. Content-Length is the on-disk size, and for
        // HEAD no body follows the header.
        val header = buildHeader(200, size, "application/pdf", extra).toByteArray()
        output.writeFully(header, 0, header.size)

        if (!headOnly) {
            LocalFile.openStream(file.toJavaPath()).buffered().use { input ->
                val buffer = ByteArray(64 * 1024)
                // Copies in 64 KiB chunks until read returns -1. Only the bytes actually read are
                // written, so a short last chunk is not padded.
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.writeFully(buffer, 0, read)
                }
            }
        }
        output.flush()
    }

    private suspend fun sendResponse(output: ByteWriteChannel, statusCode: Int, contentType: String, body: ByteArray) {
        // Content-Length is the byte count of the encoded body, not the string's character count.
        val header = buildHeader(statusCode, body.size.toLong(), contentType, "").toByteArray()
        output.writeFully(header, 0, header.size)
        output.writeFully(body, 0, body.size)
        output.flush()
    }

    /**
     * Each header line ends in CRLF and a final CRLF closes the block, so extra must be empty or
     * end in CRLF itself. Codes other than 200, 404 and 405 get the text "Error".
     */
    private fun buildHeader(statusCode: Int, contentLength: Long, contentType: String, extra: String): String {
        val statusText = when (statusCode) {
            200 -> "OK"; 404 -> "Not Found"; 405 -> "Method Not Allowed"; else -> "Error"
        }
        return "HTTP/1.1 $statusCode $statusText\r\nContent-Type: $contentType\r\nContent-Length: $contentLength\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n$extra\r\n"
    }

    private fun findFilePath(fileName: String): String? {
        synchronized(lock) { return files[fileName] }
    }

    fun listFilesJson(): String {
        // The entries are copied under the lock and the disk reads happen afterwards, so no I/O
        // runs while the lock is held. The order follows mutableMapOf's insertion order.
        val cache = synchronized(lock) { files.toList() }
        val sb = StringBuilder("{\"files\":[")
        for (i in cache.indices) {
            // Every entry after the first gets a leading comma, so three files give two commas and
            // an empty map gives {"files":[]}.
            if (i > 0) sb.append(",")
            val (name, path) = cache[i]
            val file = LocalFile(path)
            sb.append("""{"name":"$name","size":${file.length()},"lastModified":${file.lastModified()}}""")
        }
        sb.append("]}")
        return sb.toString()
    }

    companion object {
        private const val TAG = "FileServerManager"
        private const val HOST = "0.0.0.0"
    }
}
