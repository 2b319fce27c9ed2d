package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * Pieces of IntArrays that name IntArrays itself (so they wait with it in pending): its restart
 * lambdas and the members Kotlin callers reach under other names.
 */

/**
 * Restart lambda of IntArrays.ToggleBackground (material3's RadioButton): recomposes it with the
 * resolved modifier, enabled flag and colours and the flags it was called with (bit 0 forced on).
 */
class ToggleBackgroundRestart(
    val state: Boolean,
    val modifier: Modifier?,
    val enabled: Boolean,
    val colors: FourLongKey?,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IntArrays.ToggleBackground(state, modifier, enabled, colors, ComposerImpl.of(composer), ResultUtils.changedFlags(changed or 1))
    }
}

/** kotlinx-io's Source.readByteArray(byteCount), -1 reading to the end: IntArrays.readAllBytes. */
fun IntArrays.Companion.readBytes(source: kotlinx.io.Source, byteCount: Int): ByteArray = readAllBytes(source, byteCount)

/**
 * kotlinx.coroutines' withTimeoutOrNull(timeMillis, block) as Kotlin callers suspend on it: IntArrays'
 * own copy run with the caller's continuation (block is the compiled suspend lambda, a Function2 of
 * scope and continuation).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> IntArrays.Companion.withTimeoutOrNull(time: Long, block: Function2<*, *, *>): T? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        withTimeoutOrNull(time, block as TwoArgCallback, cont as ResumeHandle)
    } as T?
