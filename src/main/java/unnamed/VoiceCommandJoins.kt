package unnamed

import org.jetbrains.compose.resources.StringResource

/*
 * The strings and small sources CommandHandler's voice commands name (CommandHandler joins them by
 * import aliases: PartStrings, MessageBuilder and StateSource mean other classes in other files).
 */

/** The part-selection answers (strings_voice); CommandHandler's PartStrings. */
object VoicePartStrings {
    /** voice_part_not_found_heard: there is no part named %1$s. */
    @JvmField
    val partNotFound: Lazy<StringResource> = typedString(ResourceStringProvider(0.toByte()))

    /** voice_part_ambiguous: several parts match %1$s. */
    @JvmField
    val ambiguousPart: Lazy<StringResource> = typedString(StringResourceFactory3(28.toByte()))

    /** voice_with_part_choices: "%1$s (choose parts: %2$s)". */
    @JvmField
    val withPartChoices: Lazy<StringResource> = typedString(ResourceStringProvider(16.toByte()))
}

@Suppress("UNCHECKED_CAST")
private fun typedString(source: ChannelSource): Lazy<StringResource> = LazyValue(source) as Lazy<StringResource>

/** A message followed by the parts the user can choose from; CommandHandler's MessageBuilder. */
object PartChoiceMessage {
    /** voice_with_part_choices over the message and the part labels (", "-separated). */
    fun withItems(message: NodeTemplate, items: List<String>): NodeTemplate =
        ResolvedCall(VoicePartStrings.withPartChoices.value, listOf(message, items.joinToString()))
}

/**
 * A Boolean read through a provider (a Listener): CommandHandler's gate, true while page jumps by
 * voice are blocked (viewer_voice_input_blocked).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BooleanGate<T> = Listener

/** The provider's current value. */
fun Listener.current(): Boolean = get() as Boolean
