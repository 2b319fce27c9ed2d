package unnamed

import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.caldavel.notavela.database.MusicDatabase

/*
 * What CommandHandler's voice commands read and change beyond the viewer and the player: the open
 * score's data (its measure boxes, its MusicXML's rehearsal marks and measures, its stored staves as
 * parts), the part view's staves, and the player's resume position.
 */

/** The viewer a voice command acts on and its player (the part selection goes to both). */
class ViewerContext(@JvmField val viewer: ViewerController, @JvmField val filters: PlayController)

/** The open score's data for the voice commands, read through the practice session's player. */
val PracticeSession.repository: VoiceScoreRepository get() = VoiceScoreRepository(player)

/**
 * The open score's data as the voice commands read it: the measure boxes stored for it
 * (score_measures), its MusicXML (rehearsal marks as sections, measures with their printed
 * numbers) and its stored staves (score_staves) as the parts to choose from.
 */
class VoiceScoreRepository(private val player: PlayController) {
    private val viewer: ViewerController get() = player.viewer

    /** The parts (one per staff index) when the staves name them, else none. */
    suspend fun loadParts(): List<StaffEntry> = (fetchPartList() as? PartListLoaded)?.parts ?: emptyList()

    /** The part as the user is shown it: its name, "보표 N" for an unnamed staff (count parts in all). */
    fun partLabel(part: StaffEntry, count: Int): String = part.name

    /** The part's real name, or null for a staff no name was read for (count parts in all). */
    fun partName(part: StaffEntry, count: Int): String? = if (part.named) part.name else null

    /** The open score's measure boxes, or null when no score is open or none can be read. */
    suspend fun loadMeasures(): List<ScoreMeasure>? {
        val fileId = viewer.currentFileId() ?: return null
        return player.loadMeasures(fileId)
    }

    /** The open score's MusicXML (sections = its rehearsal marks), or null when it has none. */
    suspend fun loadSections(): ScoreData? {
        val fileId = viewer.currentFileId() ?: return null
        return withContext(Dispatchers.IO) { viewer.readScoreData(fileId, false) }
    }

    /** The measure boxes the sections' measures are matched with. */
    suspend fun loadSectionMeasures(): List<ScoreMeasure>? = loadMeasures()

    /** The make-up of the open score's stored staves as parts. */
    suspend fun fetchPartList(): PartList {
        val fileId = viewer.currentFileId() ?: return PartListMissing
        val staves = withContext(Dispatchers.IO) {
            MusicDatabase.instance?.getScoreStaveDao()?.getByScore(fileId)
        } ?: return PartListMissing
        return IntArrays.buildChoiceState(staves).toPartList()
    }
}

/** Matches a score's measures with the open PDF's measure boxes (PlayController's own matching). */
object SectionResolver {
    fun resolve(data: ScoreData, measures: List<ScoreMeasure>): SectionMeasures {
        val match = mapMeasures(data, measures)
        return SectionMeasures(match.isValid, data.measures.indices.map { match.measureNumberOf(it) })
    }
}

/**
 * Shows only the subset of staves (staff indexes; null: the full score) in score scoreId's part
 * view: stored with the score (partStavesMask, a bit per staff) and, when it is open, given to the
 * viewer's settings and to the player, which tells the player's own part by them (enabledMeasures).
 */
suspend fun applyPartSelection(
    viewer: ViewerController,
    filters: PlayController,
    scoreId: String,
    subset: Set<Int>?,
): VoiceCommandResult {
    val mask = subset?.fold(0L) { bits, staff -> bits or (1L shl staff) }
    withContext(Dispatchers.IO) { savePartStaves(scoreId, mask) }
    if (viewer.currentFileId() == scoreId) {
        viewer.applySettings(viewer.settings().withPartStaves(mask))
        filters.enabledMeasures = subset
    }
    return CommandSuccess
}

/** The staves the open score's part view shows (its partStavesMask as staff indexes), or null for the full score. */
fun ViewerController.partStaves(): Set<Int>? =
    settings().partStavesMask?.let { mask -> (0 until 64).filter { (mask shr it) and 1L == 1L }.toSet() }

/** Where the last playback stopped: (file id, measure number), or null. */
val PlayController.lastPosition: Pair<String, Int>? get() = savedPosition
