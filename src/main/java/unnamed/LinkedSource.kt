package unnamed

/** A source linked to a score (found by LinkedSourceResolver): its key, and the document it opens. */
interface LinkedSource {
    /** The key the viewer reports for the open document while this source is attached. */
    val key: String?

    /** Opens the linked document; null when it cannot be read. */
    fun open(): Page?
}

/** Finds the source linked to a score, by the open document's key and the score's path; null when none is. */
fun interface LinkedSourceResolver {
    fun resolve(key: String, path: String): LinkedSource?
}

/** The app's usage log: one line for every score the viewer opens. */
object UsageLog {
    fun recordOpen(path: String) {
        val line = "open $path"
        try {
            android.util.Log.i("UsageLog", line)
        } catch (ignore: RuntimeException) {
            // android.util.Log is unavailable outside a device
            println("I/UsageLog: $line")
        }
    }
}

/**
 * Who opens a score the MAIN device names (PageLoadCoroutine.loadPageSource): its handler takes the
 * score's local path (null when this device has no such score), the page id, the score's name and
 * the archive name; null while nothing opens such scores.
 */
interface PageSourceHost {
    val pageSourceHandler: ((String?, Int, String?, String) -> Unit)?
}

/**
 * The local path of the score the MAIN's screen names (the message's id is the score's file name:
 * the pdf_files row with that file name); null when this device has no such score.
 */
val PageSource.path: String?
    get() = kr.caldavel.notavela.database.MusicDatabase.instance?.getPdfFileDao()?.getAll()
        ?.firstOrNull { it.filename == id }?.filePath
