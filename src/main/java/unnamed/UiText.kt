/*
 * Holds a string resource key with format arguments and turns it into text, resolving any UiText
 * among the arguments first. There are suspend, composable and composer-taking paths, and only the
 * composer path converts non-UiText arguments to strings. equals and hashCode use the key and the
 * argument list, so two values built from equal arguments compare equal.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.jetbrains.compose.resources.StringResource

class UiText(val key: StringResource, vararg args: Any?) {

    /**
     * The arguments are stored as a List so that equals and hashCode compare contents rather than
     * array identity.
     */
    val args =
        args.asList()

    // Nested UiText arguments are resolved first
    suspend fun resolve(): String = StringResolver.resolveString(
        key,
        *(
                args.map {
                    when (it) {
                        is UiText -> it.resolve()
                        else -> it
                    }
                }.toTypedArray())
    )

    @Composable
    fun format(): String = StringResolver.formatString(
        key,
        *(
                args.map {
                    when (it) {
                        is UiText -> it.format()
                        else -> it
                    }
                }.toTypedArray())
    )

    /** format() as Java composables call it, handing over their composer. */
    fun resolve(composer: Composer): String = Strings.d(
        key,
        args.map {
            when (it) {
                is UiText -> it.resolve(composer)
                else -> it.toString()
            }
        }.toTypedArray(),
        composer
    )

    override fun equals(other: Any?) =
        other is UiText && other.key == key && other.args == args

    override fun hashCode() =
        key.hashCode() * 31 + args.hashCode()

    override fun toString() =
        "UiText(${key.key}, $args)"
}
