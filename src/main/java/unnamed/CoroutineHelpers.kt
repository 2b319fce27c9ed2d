package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines' and Compose's coroutine entry points for callers that hold their blocks as
 * merged suspend-lambda objects (a Function2 of scope and continuation); each hands to the
 * library's own.
 */
object CoroutineHelpers {
    /** kotlinx.coroutines' withContext: runs block in context and returns its result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Compose's LaunchedEffect with two keys: block restarts whenever a key changes. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun launchedEffect(key1: Any?, key2: Any?, block: Any) {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** Compose's LaunchedEffect with one key, the block given first. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun launchedEffectFor(block: Any, key: Any?) {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }
}
