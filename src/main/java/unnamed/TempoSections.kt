package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

/** The "tempo_sections" array of a "metronome_run" message: the tempo changes a run plays with. */
object TempoSections {
    private val gson = Gson()

    /** The sections of a "tempo_sections" array, one element each; anything but an array has none. */
    @JvmStatic
    fun parse(element: JsonElement): List<Any?> {
        if (element !is JsonArray) return emptyList()
        return element.toList()
    }

    /** The "tempo_sections" array for [sections]: JSON elements as they are, other values through Gson. */
    @JvmStatic
    fun toJson(sections: List<Any?>): JsonArray {
        val array = JsonArray()
        for (section in sections) {
            array.add(section as? JsonElement ?: gson.toJsonTree(section))
        }
        return array
    }
}

fun tempoSectionsToJson(sections: List<Any?>): JsonArray = TempoSections.toJson(sections)
