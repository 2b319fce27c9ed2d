package unnamed

import android.util.Log
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** accept 루프: 클라이언트 연결을 받아 핸들링 코루틴으로 launch */
internal suspend fun WebSocketServer.acceptLoop(scope: CoroutineScope, serverSocket: ServerSocket) {
    // Checked before each accept, so cancelling the scope ends the loop once the pending accept
    // returns or throws.
    while (scope.isActive) {
        val socket: Socket = try {
            serverSocket.accept()
        } catch (e: Exception) {
            // scope가 살아 있는 동안의 accept 실패만 원인과 함께 로깅한다.
            if (scope.isActive) {
                try {
                    Log.w("WebSocketServer", "accept 실패 — 서버를 멈춘다", e)
                } catch (logFailure: RuntimeException) {
                    // android.util.Log 를 쓸 수 없는 환경에서는 표준 출력으로 대신 남긴다
                    println("W/WebSocketServer: accept 실패 — 서버를 멈춘다 — $e")
                }
            }
            break // 소켓 close 또는 장애 → accept 루프 종료
        }
        // Each connection runs in its own child coroutine, so accepting continues without waiting
        // for a handler.
        scope.launch { handleConnection(socket) }
    }
}
