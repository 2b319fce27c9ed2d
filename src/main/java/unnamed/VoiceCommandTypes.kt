package unnamed

import java.text.Normalizer
import kotlin.Pair

/*
 * The values CommandHandler's voice commands work with: where practice starts, how spoken names
 * are compared, and the part-selection query and its outcome.
 */

/** Where a practice run starts: at the shown page, at the score's first measure, or where it was left. */
enum class StartPosition {
    HERE,
    START,
    RESUME,
}

/** Brings spoken and written names to one form for comparison. */
object TextNormalizer {
    private val IGNORED = Regex("[\\s\\p{Punct}\\p{IsPunctuation}]+")

    /** Compatibility-normalised (NFKC), lower-cased, without spaces or punctuation. */
    fun normalize(text: String): String =
        IGNORED.replace(Normalizer.normalize(text, Normalizer.Form.NFKC).lowercase(), "")
}

/**
 * One spoken part: by 1-based position, by full name, or by instrument with an optional number
 * ("violin 2").
 */
data class PartQuery(
    val position: Int? = null,
    val name: String? = null,
    val instrument: String? = null,
    val number: Int? = null,
) {
    /** The query as the user said it, for messages. */
    fun describe(): String = when {
        position != null -> position.toString()
        name != null -> name
        else -> listOfNotNull(instrument, number?.toString()).joinToString(" ")
    }
}

/** Splits a part name into its instrument and trailing number ("Violin 2" gives violin, 2). */
object PartNameParser {
    private val NUMBERED = Regex("^(.*?)\\s*(\\d+)$")

    /** The normalised instrument and the number, or null for a blank name. */
    fun parse(name: String): Pair<String, Int?>? {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return null
        val match = NUMBERED.matchEntire(trimmed)
        if (match != null && match.groupValues[1].isNotBlank()) {
            return TextNormalizer.normalize(match.groupValues[1]) to match.groupValues[2].toInt()
        }
        return TextNormalizer.normalize(trimmed) to null
    }
}

/** What a list of part queries selected. */
sealed interface PartSelection

/** No part answers the query. */
class PartNotFound(val query: PartQuery) : PartSelection

/** The query names an instrument several numbered parts share; names lists them. */
class PartAmbiguous(val query: PartQuery, val names: List<String>) : PartSelection

/** The 0-based indices of the selected parts, in the order they were asked for. */
class PartsMatched(val indices: Set<Int>) : PartSelection

