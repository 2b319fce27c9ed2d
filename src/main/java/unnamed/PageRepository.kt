package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.caldavel.notavela.database.MusicDatabase

/**
 * The viewer's per-score settings in the database (user_preferences, keyed by the score's
 * pdf_files id, found by its path): the display mode and the last page shown.
 */
class PageRepository(private val files: PdfFileDao, private val preferences: UserPreferencesDao) {
    constructor(database: MusicDatabase) : this(database.getPdfFileDao(), database.getUserPreferencesDao())

    suspend fun saveViewMode(path: String, mode: DisplayMode) = withContext(Dispatchers.IO) {
        val id = files.findByPath(path)?.id ?: return@withContext
        val now = System.currentTimeMillis()
        if (preferences.get(id) == null) preferences.insert(defaults(id, now, mode, 1))
        else preferences.updateDisplayMode(id, mode, now)
    }

    /** Records [pageNumber] (1-based) as the page the score was last shown at. */
    suspend fun loadPage(path: String, pageNumber: Int) = withContext(Dispatchers.IO) {
        val id = files.findByPath(path)?.id ?: return@withContext
        val now = System.currentTimeMillis()
        val p = preferences.get(id) ?: defaults(id, now, DisplayMode.AUTO, pageNumber)
        preferences.insert(UserPreferences(p.pdfFileId, p.displayMode, pageNumber, p.bookmarkedPages,
            p.topClippingPercent, p.bottomClippingPercent, p.centerPadding, p.metronomeBpm,
            p.metronomeBeatsPerBar, p.metronomeBeatUnit, p.metronomeDottedBeat, p.metronomeSections,
            p.partStavesMask, p.accompanimentParts, now))
    }

    /**
     * Records the clipping the score is laid out with (VeilAnimationJob: the viewer's zoom config
     * marginX, marginY and gap) in its row's three clipping columns, in that order.
     */
    suspend fun save(path: String, top: Float, bottom: Float, centre: Float) = withContext(Dispatchers.IO) {
        val id = files.findByPath(path)?.id ?: return@withContext
        val now = System.currentTimeMillis()
        val p = preferences.get(id) ?: defaults(id, now, DisplayMode.AUTO, 1)
        preferences.insert(UserPreferences(p.pdfFileId, p.displayMode, p.lastPageNumber, p.bookmarkedPages,
            top, bottom, centre, p.metronomeBpm, p.metronomeBeatsPerBar, p.metronomeBeatUnit,
            p.metronomeDottedBeat, p.metronomeSections, p.partStavesMask, p.accompanimentParts, now))
    }

    /** The score's stored settings (its user_preferences row, found by path); defaults while it has none. */
    suspend fun load(path: String): UserPreferences = withContext(Dispatchers.IO) {
        val id = files.findByPath(path)?.id ?: return@withContext blank("")
        preferences.get(id) ?: defaults(id, System.currentTimeMillis(), DisplayMode.AUTO, 1)
    }

    private fun defaults(id: String, now: Long, mode: DisplayMode, page: Int) =
        UserPreferences(id, mode, page, "", 0f, 0f, 0f, null, null, null, null, null, null, null, now)

    companion object {
        /** Default settings for a score with no stored row (first page, no clipping, no centre padding). */
        @JvmStatic
        fun blank(id: String): UserPreferences =
            UserPreferences(id, DisplayMode.AUTO, 1, "", 0f, 0f, 0f, null, null, null, null, null, null, null, 0L)
    }
}
