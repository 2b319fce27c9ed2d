package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * A string resource's text with its format arguments filled in, read through the compose
 * resources library: resolveString outside composition (suspending, in the current resource
 * environment), formatString inside it. Arguments are passed as their string forms, as the
 * library formats them.
 */
object StringResolver {

    suspend fun resolveString(key: StringResource, vararg args: Any?): String =
        getString(key, *args.map { it.toString() }.toTypedArray())

    /** The text inside composition, for Java callers that hand in their composer. */
    @JvmStatic
    fun resolveString(key: StringResource, args: Array<Any?>, composer: Composer): String =
        ComposeCalls.stringResource(key, args.map { it.toString() }.toTypedArray(), composer)

    @Composable
    fun formatString(key: StringResource, vararg args: Any?): String =
        stringResource(key, *args.map { it.toString() }.toTypedArray())
}

/**
 * The resource's text with its format arguments filled in, read outside composition, as the
 * device-link flow reads its Res.string entries (e.g. Res.string.pairingCountdown.format(2, 5, "")).
 */
suspend fun StringResource.format(vararg args: Any?): String = StringResolver.resolveString(this, *args)
