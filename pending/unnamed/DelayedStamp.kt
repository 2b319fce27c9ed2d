package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [delayMs] 만큼 기다린 뒤 [pt] 의 다음 타임스탬프를 지금부터 2초 뒤로 설정하고 [th] 를 넘겨 갱신한다.
 */
internal fun CoroutineScope.launchDelayedStamp(
    delayMs: Long,
    pt: EdgeSpec,
    th: Int,
): Job = launch {
    delay(delayMs)
    val nw = System.currentTimeMillis()
    // Stamped from the time after the delay, not from when the job was launched.
    pt.nextStamp = nw + 2000L
    pt.owner.update(th)
}
