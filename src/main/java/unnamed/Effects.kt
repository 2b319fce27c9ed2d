package unnamed

import androidx.compose.runtime.Composer

/** Compose's effect functions as the library screen's Kotlin parts call them, with the composer. */
object Effects {
    /** The coroutine scope rememberCoroutineScope() remembers; the caller stores it in its slot. */
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScopeHandle =
        CoroutineScopeHandle(ComposeCalls.coroutineScope(composer))

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: EffectBlock, key: Any?) {
        ComposeCalls.launchedEffect(composer, block, key)
    }
}
