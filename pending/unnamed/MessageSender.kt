package unnamed

import kotlinx.coroutines.withContext

/**
 * Waits for the session, sends its pending text if there is any, then marks the session ready.
 */
class MessageSender(
    private val session: TouchHandler
) {
    suspend fun send() {
        session.awaitReady()
        val pending = session.pendingMessage()
        if (pending != null) {
            val text = pending.first as String
            val range = pending.second as TextDefaults
            val messenger = session.messenger
            if (messenger != null) {
                // Text is sent only when it is non-empty and the range is not collapsed; otherwise
                // nothing is sent.
                if (text.isNotEmpty() && !range.isCollapsed) {
                    val request = SessionRequest(range, null, messenger, text)
                    withContext(messenger.context, TaskContinuation(messenger, request, null, 3))
                }
            }
        }
        // The session is marked ready on every path that returns normally, even when nothing was
        // sent.
        session.isReady = true
    }
}
