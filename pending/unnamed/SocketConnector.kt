/*
 * Two coroutine launchers live here. One builds the current selection and passes it to a callback,
 * but only when enabled. The other runs one request handler inside a HandlerScope built from the
 * connection's addresses, sends failures to the output and upgrade, and always ends by closing the
 * output.
 */
package unnamed

import java.net.SocketAddress
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [enabled] 일 때만 현재 선택을 만들어 [onChange] 로 넘긴다.
 */
internal fun CoroutineScope.launchSelectionReport(
    enabled: Boolean,
    onChange: (Selection, Boolean, Float) -> Unit,
    items: ArrayList<Any?>,
    clickHandler: ClickHandler,
    start: MutableValue,
    end: MutableValue,
    settings: Settings,
    active: MutableValue,
    progress: FloatValue,
): Job = launch {
    if (enabled) {
        val selection = ChannelLike.select(items, clickHandler, start, end, settings)
        // The active value must hold a Boolean, or this cast throws.
        val value = active.value as Boolean
        onChange(selection, value, progress.get())
    }
}

/**
 * 요청 하나를 [handler] 로 처리한다.
 * 실패하면 출력과 [upgrade] 에 원인을 넘기고, 끝나면 항상 출력을 닫고 [upgrade] 를 false 로 완료한다.
 */
internal fun CoroutineScope.launchRequestHandler(
    input: ByteInput,
    output: ByteOutput,
    connection: Connection,
    upgrade: UpgradeResult?,
    request: Request,
    handler: suspend (HandlerScope, Request) -> Unit,
): Job {
    var handlerScope: HandlerScope? = null
    return launch {
        val scope = HandlerScope(
            coroutineContext,
            input,
            output,
            connection.remoteAddress as SocketAddress,
            connection.localAddress as SocketAddress,
            upgrade,
        )
        handlerScope = scope
        try {
            handler(scope, request)
        } catch (cause: Throwable) {
            // Catching Throwable also catches cancellation, so a cancelled handler still fails the
            // output and the upgrade.
            output.fail(cause)
            upgrade?.fail(cause)
        } finally {
            output.close()
            // After a failure, the upgrade gets fail and then complete(false); after success it
            // gets only complete(false).
            upgrade?.complete(false)
        }
    }
}
