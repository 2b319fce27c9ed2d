package unnamed

import com.google.gson.JsonParser
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The practice recordings (filesDir/recordings): each mic practice run's .wav with its log beside
 * it (.json: follow flag, duration), listed for the settings' recordings rows newest first.
 */
object Recordings {
    /** Where the viewer's practice runs record (PracticeSession.recordingsDir). */
    fun dir(): PathFile = PathFile(File(AppContextHolder.context!!.filesDir, "recordings").path).also { it.mkdirs() }

    /** The recordings (SwitchFunction3 11: the .wav files), newest first (NaturalOrderComparator.ORDER). */
    fun list(): List<Entry> = (dir().listFiltered(SwitchFunction3(11.toByte())) ?: emptyArray()).map { wav ->
        val json = PathFile(wav.path.removeSuffix(".wav") + ".json").takeIf { it.isFile() }
        val log = json?.let { runCatching { JsonParser.parseString(it.readText()).asJsonObject }.getOrNull() }
        val at = LocalDateTime.ofInstant(Instant.ofEpochMilli(wav.lastModified()), ZoneId.systemDefault())
        Entry(wav, json, wav.stem(), Timestamp(at), log?.get("follow")?.asBoolean ?: false,
            log?.get("duration_sec")?.asDouble ?: ((wav.length() - 44) / 88200.0), wav.length(), null)
    }.sortedWith(NaturalOrderComparator.ORDER)
}
