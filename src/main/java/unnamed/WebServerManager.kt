/*
 * Keeps at most one UploadServer and exposes whether it is running, along with a rolling log, as
 * read-only state. start always stops the previous server first and marks the state running only
 * after the new server started. Each log line gets an HH:MM:SS prefix and goes to the Android log,
 * or to stdout when that call throws a RuntimeException.
 */
package unnamed

import android.util.Log
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString

internal object WebServerManager {
    private var server: UploadServer? = null

    private val running = Extensions.mutableValueOf(false)
    val isRunning = ValueFlows.readOnly(running)

    private val logLines = Extensions.mutableValueOf<List<String>>(emptyList())
    val logs = ValueFlows.readOnly(logLines)

    /** The log lines' state itself, as the merged lambdas read it (ResourceEntryFactory2 kind 15). */
    @JvmField
    val logState: kotlinx.coroutines.flow.MutableStateFlow<List<String>> = logLines

    var listener: FileListReporter = SwitchCallback(24)

    @JvmStatic
    fun appendLog(s: String) {
        val now = Extensions.instantOfEpochMillis(System.currentTimeMillis())
        val p = DateTimeConversions.toLocal(now, TimeZoneSource.systemDefault()).value
        // Each part is zero-padded, so 9:05:03 gives "[09:05:03] ".
        val line = "[" + p.hour.toString().padStart(2, '0') + ":" + p.minute.toString()
            .padStart(2, '0') + ":" + p.second.toString().padStart(2, '0') + "] " + s
        try {
            Log.d(TAG, line)
        } catch (e: RuntimeException) {
            println("D/$TAG: $line")
        }
        // Keeps only the most recent 100 lines
        while (true) {
            val value = logLines.value
            val list = (value + line).takeLast(100)
            if (logLines.compareAndSet(value, list)) break
        }
    }

    @JvmStatic
    fun stop(): Boolean {
        // Returns false only when no server is held.
        val s = server ?: return false
        try {
            s.engine?.stop(100L, 500L)
            s.engine = null
        } catch (e: Exception) {
            try {
                Log.e(TAG, "Error stopping server", e)
            } catch (e1: RuntimeException) {
                println("E/$TAG: Error stopping server — $e")
            }
        }
        // The server is cleared and the state marked stopped even when the engine stop threw.
        server = null
        running.value = false
        return true
    }

    suspend fun log(oh: StatusMessage) {
        // Resolves the message's string resource; the plural form also uses the quantity.
        val s = when (oh) {
            is ResourceMessage -> getString(oh.resource, *oh.args.toTypedArray())
            is PluralResourceMessage -> getPluralString(oh.resource, oh.quantity, *oh.args.toTypedArray())
        }
        appendLog(s)
    }

    suspend fun start(port: Int): Boolean {
        stop()
        val p = UploadServer(ServerServices.current(), port, ::log, SwitchCallback(25))
        try {
            p.start()
            server = p
            running.value = true
        } catch (e: Exception) {
            try {
                Log.e(TAG, "Failed to start server", e)
            } catch (e1: RuntimeException) {
                println("E/$TAG: Failed to start server — $e")
            }
            // On a failed start, any partly started engine is stopped and its errors ignored, and
            // the server field stays null.
            try {
                p.engine?.stop(100L, 500L)
                p.engine = null
            } catch (e1: Exception) {
            }
            return false
        }
        return true
    }

    private const val TAG = "WebServerManager"
}
