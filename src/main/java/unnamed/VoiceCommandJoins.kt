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

/**
 * The open score's parts as the voice part selection sees them: its stored staves' make-up
 * (IntArrays.buildChoiceState) as a closed choice - the named staff list (one entry per staff),
 * no staves stored, a single staff, or staff counts differing between systems.
 */
sealed class PartList

/** One part per staff index: the StaffList's entries. */
class PartListLoaded(@JvmField val parts: List<StaffEntry>) : PartList()

/** No staves are stored for the score (NoStaff). */
object PartListMissing : PartList()

/** The score has a single staff, so there are no parts to choose (SingleStaff). */
object PartListUnavailable : PartList()

/** The systems have differing staff counts (MixedStaffCounts), so staff numbers do not name parts. */
class PartListFailed(@JvmField val counts: Set<*>) : PartList()

/** The closed form of a staff layout. */
@Suppress("UNCHECKED_CAST")
fun StaffLayout.toPartList(): PartList = when (this) {
    is StaffList -> PartListLoaded(staffs as List<StaffEntry>)
    is MixedStaffCounts -> PartListFailed(counts)
    is SingleStaff -> PartListUnavailable
    else -> PartListMissing
}

/** A part's number for selection: its staff index (0-based). */
val StaffEntry.id: Int get() = index

/** A score's rehearsal marks as the voice commands' sections. */
val ScoreData.sections: List<WedgeMarker> get() = rehearsals

/** A score's measures, each giving the number it prints (markers[i].value for measure index i). */
val ScoreData.markers: List<MeasureInfo> get() = measures

/** A rehearsal mark's text (what the user says to go there). */
val WedgeMarker.name: String get() = text

/** The 0-based index of the measure a rehearsal mark stands at. */
val WedgeMarker.index: Int get() = measure

/** The number the score prints for the measure (null when it has none). */
val MeasureInfo.value: String? get() = number

/**
 * The score's measures matched to the open PDF's measure boxes: complete when every score measure
 * found its box, measureNumbers[i] the box number of the score's measure index i (null past them).
 */
class SectionMeasures(@JvmField val complete: Boolean, @JvmField val measureNumbers: List<Int?>)
