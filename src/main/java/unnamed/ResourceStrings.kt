package unnamed

import org.jetbrains.compose.resources.StringResource

/**
 * Text of the app's compose string resources, for callers that hold the resource as read from a
 * lazy table field (typed Object on the Java side). Hands to compose-resources' own getString.
 */
object ResourceStrings {
    /** stringResource(resource, *args), called outside a composable with the composer. */
    @JvmStatic
    fun stringResource(resource: StringResource, args: Array<out Any?>, composer: androidx.compose.runtime.Composer): String =
        ComposeCalls.stringResource(resource, arrayOf<Any?>(*args), composer)

    /** stringResource of a ResourceEntry2 holder's string, formatted with args. */
    @JvmStatic
    fun resolve(entry: ResourceEntry2, args: Array<out Any?>, composer: androidx.compose.runtime.Composer): String =
        stringResource(entry.resource, args, composer)

    /** The resource's text in the current locale, formatted with args. */
    @JvmStatic
    suspend fun getString(resource: Any?, args: Array<out Any?>): String =
        org.jetbrains.compose.resources.getString(resource as StringResource, *args.map { it as Any }.toTypedArray())

    /** The same as [getString], under the name VoiceLanguageHelper calls (a table field's resource, its format args). */
    @JvmStatic
    suspend fun load(resource: Any?, args: Array<out Any?>): String = getString(resource, args)
}

/** The text of the string resource a lazy table field holds (Themes.systemName, FieldTypeConstants.koreanName, ...), as LanguageLoader reads it. */
suspend fun LazyValue.value(): String = ResourceStrings.getString(this.value, emptyArray())
