package unnamed

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** compose-resources' suspending getString under its R8 name, as StringResourceLoader calls it. */
object jp4 {
    @JvmStatic
    suspend fun b(resource: Any?, args: Array<out Any?>): String =
        getString(resource as StringResource, *args.map { it as Any }.toTypedArray())
}
