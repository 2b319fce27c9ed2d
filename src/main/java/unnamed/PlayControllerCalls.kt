package unnamed

import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.caldavel.notavela.database.MusicDatabase

/*
 * PlayController's metronome/selection controls under the names the voice commands
 * (CommandHandler, which holds the controller as its controller and navigator) call them by.
 */

/** The ensemble run role: following the conductor, conducting, or none. */
fun PlayController.getFollowMode(): FollowMode = getConductorRole()

/** The metronome's play state (SELECTING while a start measure is being picked). */
fun PlayController.getSelectionState(): PlaybackState = getPlayState()

/** The index of the selected measure in the measure list. */
fun PlayController.getSelectedIndex(): Int = getMeasureIndex()

/** Ends the start-measure selection. */
fun PlayController.cancelSelection() = stopConducting()

/** Stops the metronome playback. */
fun PlayController.stop() = stopPlayback()

/** Starts the score scoreId's metronome from measure, keeping a selection on the same file. */
suspend fun PlayController.playFrom(scoreId: String, measures: List<ScoreMeasure>, measure: ScoreMeasure): Boolean =
    playMeasure(scoreId, measures, measure)

/** Selects measure of the score scoreId as the start, moving an existing selection on the same file. */
suspend fun PlayController.queueFrom(scoreId: String, measures: List<ScoreMeasure>, measure: ScoreMeasure): Boolean =
    selectMeasure(scoreId, measures, measure)

/** Leaves the conductor's run this device follows. */
fun PlayController.stopFollowing() = leaveRun()

/** True while the metronome plays or pauses, or the view follows its measures. */
fun PlayController.isActive(): Boolean = getPlayState() != PlaybackState.OFF || isFollowing()

/** Drops the measure list and the selection (the score has no measures). */
fun PlayController.clear() {
    setSelectedMeasure(null)
    setMeasureList(emptyList())
    setMeasureIndex(0)
}

/** Selects the measure with the given number as the start. */
fun PlayController.selectItem(measureNumber: Int) = selectMeasureById(measureNumber)

/** A playback's measure timeline from its start measure with the count-in before it: the app's BeatTimeline2. */
typealias PlaybackPlan = BeatTimeline2

/** True when other divides the measures the same way (tempos aside), so scheduled beats keep their measures. */
fun BeatTimeline2.isCompatibleWith(other: BeatTimeline2): Boolean = isSameLayout(other)

/** Where beat (a tick of the plan) falls: in the count-in, in a measure, or past the end. */
fun BeatTimeline2.measureAt(beat: Long): SegmentLocation = locate(beat)

/** The plan's tempo changes as a clock (null when it has none). */
val BeatTimeline2.alignment: TempoFunction? get() = tempoFunction

/** The bars counted in before the start measure. */
val BeatTimeline2.countInBars: Int get() = multiplier

/** The plan tick of beat (quarter notes from the measure's start) in measure measureNumber, or null if it is not played. */
fun BeatTimeline2.timeOf(beat: Double, measureNumber: Int): Double? = timeOfEvent(beat, measureNumber)

/** The beat where bars start. */
val BeatTimeline.origin: Long get() = barBeat

/** The time (ns) of beat at the constant tempo. */
fun BeatTimeline.positionAt(beat: Long): Long = beatToTime(beat)

/** The time (ns) of beat along alignment's tempo changes (the constant tempo when null). */
fun BeatTimeline.alignedPositionAt(beat: Long, alignment: TempoFunction?): Long = beatToTimeWarped(beat, alignment)

/** A measure's place on its page: measures are numbered in reading order, so the number orders them. */
val ScoreMeasure.order: Int get() = measureNumber

/** A metronome's time signature: the app's NoteDuration. */
typealias Meter = NoteDuration

/** The signature as a run may carry it (1 to 12 beats of 2, 4, 8 or 16). */
fun NoteDuration.normalized(): NoteDuration = normalize()

/** The names of the files the viewer holds, in order. */
fun ViewerController.getFileNames(): List<String> = fileNames

/** The index of the open file in getFileNames(). */
fun ViewerController.getPageIndex(): Int = pageIndex

/*
 * The metronome's state under the names PlayController uses (MetronomeState holds it once), and its
 * loops. Both run in MetronomeEngine.audioScope while running is set: the local loop is
 * MultiTaskCoroutine's case 4 (beats planned from tempo and meter), the loop on a shared clock is
 * MetronomeSuspendFunction's body 1.
 */

/** Tempo in beats per minute (from user_preferences or the score file). */
var MetronomeState.bpm: Int
    get() = tempo
    set(value) { tempo = value }

/** Whether measures group their beats (the file's dotted-beat setting). */
var MetronomeState.useSample: Boolean
    get() = accents
    set(value) { accents = value }

/** Preference metronome_sound_enabled: whether clicks sound. */
var MetronomeState.soundOn: Boolean
    get() = clickEnabled
    set(value) { clickEnabled = value }

/** The accompaniment notes played with the clicks, or null. */
var MetronomeState.accompaniment: AccompanimentTrack?
    get() = notes as AccompanimentTrack?
    set(value) { notes = value }

/** The index within its measure of the beat planned last, or null while stopped. */
val MetronomeState.beatIndex: Flow<Int?>
    get() = event.map { it?.beatIndex }

/** Plays clicks (and the accompaniment) to output along clock until the engine stops. */
@Suppress("UNCHECKED_CAST")
suspend fun MetronomeEngine.playLoop(output: AudioTrackHolder, clock: BeatClock) {
    val body = MetronomeSuspendFunction(this, output, clock, null, 1.toByte()) as (suspend CoroutineScope.() -> Unit)
    coroutineScope(body)
}

/** Plays clicks (and the accompaniment) to output at the engine's own tempo and meter, from now on. */
@Suppress("UNCHECKED_CAST")
suspend fun MetronomeEngine.playLoop(output: AudioTrackHolder) {
    val body = MultiTaskCoroutine(this, output, null, 4.toByte()) as (suspend CoroutineScope.() -> Unit)
    coroutineScope(body)
}

/**
 * The local loop without an audio output: it plans the beats as the audio loop does and publishes
 * each when its time comes, so the beat display works without sound.
 */
suspend fun MetronomeEngine.silentLoop() {
    val scheduler = BeatScheduler(0L)
    val start = System.nanoTime()
    while (running) {
        val event = scheduler.nextEvent(tempo, meter, accents, subdivision)
        val wait = start + event.samplePosition * 1_000_000_000L / AudioTrackHolder.SAMPLE_RATE - System.nanoTime()
        if (wait > 0) delay(wait / 1_000_000L)
        if (!running) break
        setEvent(event)
    }
}

/**
 * Starts the engine on the given clock (a conductor's run, which followers share), with the
 * clicks on or off (a follower may hear the accompaniment alone): opens the output and starts the
 * clock loop, or the silent loop when no output opens. A loop already running on the same clock
 * only takes the new clicks setting. True when the engine has sound.
 */
fun MetronomeEngine.startWithClock(clock: BeatClock, clicks: Boolean): Boolean {
    enabled = clicks
    if (running) {
        if (this.clock === clock) return !muted
        stop()
    }
    synchronized(lock) { pendingBeats.clear() }
    val out = openOutput()
    running = true
    muted = out == null
    startedAt = System.nanoTime()
    this.clock = clock
    job = if (out != null) {
        output = out
        (out.track as AudioTrack).play()
        MetronomeEngine.audioScope.launch { playLoop(out, clock) }
    } else {
        logW("MetronomeEngine", "소리 장치를 열지 못함 — 무음 모드")
        MetronomeEngine.audioScope.launch { silentLoop() }
    }
    return out != null
}

/*
 * Tempo marks and the tempo map (CodecUtils): a file's marks are stored as JSON, the measures
 * are grouped into runs of one time signature and each run gets its tempo.
 */

/** The tempo marks stored for a file (empty when none or unreadable). */
fun parseTempoMarks(json: String?): List<TempoMark> = CodecUtils.decodeTempoMarks(json) as List<TempoMark>

/** The measures' runs of one time signature, in measure order. */
fun normalizeMeasures(measures: List<ScoreMeasure>): List<MeasureGrouping> = CodecUtils.groupRuns(measures) as List<MeasureGrouping>

/** A run's time signature. */
val MeasureGrouping.meter: NoteDuration get() = duration

/** The tempo of each time-signature run (TempoSegment items) from bpm/dotted at the start and the marks (empty with one run). */
fun buildTempoMap(measures: List<*>, bpm: Int, useSample: Boolean, marks: List<*>): List<Any?> =
    CodecUtils.buildTempoSegments(measures, bpm, useSample, marks)

/*
 * A file's metronome settings in user_preferences (keyed by the score's pdf_files id): tempo, time
 * signature, dotted beat, the tempo marks as JSON (metronomeSections) and the accompaniment's
 * parts. Rows are read whole and saved whole, as the viewer's PageRepository does.
 */

/** A file's metronome settings as resolved for playing: the time-signature runs and tempo marks with them. */
data class TempoSettings(
    val bpm: Int,
    val meter: NoteDuration,
    val useSample: Boolean,
    val firstMeter: NoteDuration?,
    val events: List<MeasureGrouping>,
    val tempoMarks: List<TempoMark>,
)

/** The file's stored row (null without one or without a database). */
fun readScoreFileInfo(fileId: String): UserPreferences? = MusicDatabase.instance?.getUserPreferencesDao()?.get(fileId)

val UserPreferences.bpm: Int? get() = metronomeBpm
val UserPreferences.useSample: Boolean? get() = metronomeDottedBeat
val UserPreferences.meterBeats: Int? get() = metronomeBeatsPerBar
val UserPreferences.meterUnit: Int? get() = metronomeBeatUnit
val UserPreferences.tempoMarks: String? get() = metronomeSections

/** The time signature of beats per bar (4 when unknown) of unit notes (4 when unknown). */
fun parseMeter(beats: Int?, unit: Int?): NoteDuration = MiscUtilsKt.durationOf(beats ?: 4, unit)

/** Saves the file's row changed by change, starting from the defaults when the file has none yet. */
private fun updateFileRow(fileId: String, change: (UserPreferences) -> UserPreferences) {
    val dao = MusicDatabase.instance?.getUserPreferencesDao() ?: return
    val now = System.currentTimeMillis()
    val row = dao.get(fileId)
        ?: UserPreferences(fileId, DisplayMode.AUTO, 1, "", 0f, 0f, 0f, null, null, null, null, null, null, null, now)
    dao.insert(change(row))
}

private fun UserPreferences.with(
    bpm: Int? = metronomeBpm,
    beats: Int? = metronomeBeatsPerBar,
    unit: Int? = metronomeBeatUnit,
    dotted: Boolean? = metronomeDottedBeat,
    sections: String? = metronomeSections,
    accompaniment: Long? = accompanimentParts,
) = UserPreferences(pdfFileId, displayMode, lastPageNumber, bookmarkedPages, topClippingPercent,
    bottomClippingPercent, centerPadding, bpm, beats, unit, dotted, sections, partStavesMask, accompaniment,
    System.currentTimeMillis())

/** Stores a new tempo for the file with the signature and dotted beat it plays with (settings). */
fun saveFileBpm(fileId: String, bpm: Int, settings: TempoSettings) = updateFileRow(fileId) {
    it.with(bpm = bpm, beats = settings.meter.numerator, unit = settings.meter.denominator, dotted = settings.useSample)
}

/** Stores the file's tempo, signature, dotted beat and tempo marks. */
fun saveFileSettings(fileId: String, bpm: Int, meter: NoteDuration, useSample: Boolean, tempoChanges: List<*>) =
    updateFileRow(fileId) {
        it.with(bpm = bpm, beats = meter.numerator, unit = meter.denominator, dotted = useSample,
            sections = CodecUtils.encodeTempoMarks(tempoChanges).toString())
    }

/** Stores the parts the accompaniment plays (a bit per part; null: all). */
fun savePartMask(fileId: String, mask: Long?) = updateFileRow(fileId) { it.with(accompaniment = mask) }

/*
 * The score (MusicXML) side of PlayController: reading the score kept beside the open PDF, matching
 * its measures with the recognized ones, and the accompaniment notes built from its parts.
 */

/**
 * The score read from the MusicXML file kept beside the PDF fileId names ("a.musicxml" next to
 * "a.pdf"), or null when the file is not the open one, has no MusicXML, or the MusicXML is not a
 * score-partwise document. force is the caller's "overlay on" flag; reading is the same either way.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewerController.readScoreData(fileId: String, force: Boolean): ScoreData? {
    val xml = scoreXmlFileOf(fileId) ?: return null
    if (!xml.exists()) return null
    return try {
        MusicXmlParser.parseScorePartwise(XmlParser.parse(xml.readText()))
    } catch (e: Exception) {
        // A malformed MusicXML file (XmlParser's MarkupException too) counts as none: the score
        // stays without accompaniment.
        logI("PlayController", "MusicXML 읽기 실패: ${xml.name()} — $e")
        null
    }
}

/** True when a MusicXML file is kept beside the PDF fileId names. */
fun ViewerController.hasScoreData(fileId: String): Boolean = scoreXmlFileOf(fileId)?.exists() == true

/** The MusicXML file beside the open PDF when fileId names it (file ids are the open files' names). */
private fun ViewerController.scoreXmlFileOf(fileId: String): PathFile? =
    if (currentFileId() == fileId) musicXmlFileFor(PathFile(currentPath)) else null

/** A score's parts by name: the part-list name (or "파트 n") MusicXmlParser gave it. */
fun ScoreData.partName(part: Int): String = when (val p = parts[part]) {
    is XmlPart -> p.partName
    else -> p.toString()
}

/** True when the score marks dynamics: without any, MusicXmlParser leaves every note at full loudness. */
val ScoreData.hasDynamics: Boolean get() = partNotes.any { notes -> notes.any { it.velocity != 1f } }

/**
 * The staves of part (0-based staff indexes over the whole system, parts in part-list order, each
 * with its stave count): what PlayController compares with the staves the open page shows
 * (enabledMeasures) to tell the player's own part.
 */
fun ScoreData.measures(part: Int): List<Int> {
    var first = 0
    for (i in 0 until part) first += (parts[i] as? XmlPart)?.staveCount ?: 1
    val count = (parts[part] as? XmlPart)?.staveCount ?: 1
    return (first until first + count).toList()
}

/** Matches the score's measures with the recognized ones (ComposeHelpers.parseSelection). */
fun mapMeasures(score: ScoreData, measures: List<*>): XmlMatchResult = ComposeHelpers.parseSelection(score, measures)

/** True when every score measure found its recognized measure. */
val XmlMatchResult.isValid: Boolean get() = ok

/** The recognized measure number of the score's measure index, or null past the recognized ones. */
fun XmlMatchResult.measureNumberOf(index: Int): Int? = measureNumbers.getOrNull(index) as Int?

/** A text shown as is (an empty reason when a match failed without one). */
typealias PlainText = LiteralBlock

/** One accompaniment note on the plan's time axis: start and duration in plan ticks, MIDI pitch, part, loudness 0..1. */
class AccompanimentNote(
    @JvmField val start: Double,
    @JvmField val duration: Double,
    @JvmField val pitch: Int,
    @JvmField val part: Int,
    @JvmField val velocity: Float,
)

/*
 * PlayController.fetchMeasureList: the measures layout analysis finds on the open PDF, through
 * ScoreLayoutStore (analysed once per file and kept in the score database), then laid over the
 * viewer's own page order when it has one.
 */

/** The app's services the measure fetch reaches: the score database (AppServices' store, MusicDatabase). */
object Api {
    fun measureService(): MeasureService = MeasureService(AppServices.storeLazy.value as MusicDatabase)
}

/** The score database as the measure fetch's client. */
class MeasureService(@JvmField val client: MusicDatabase)

/** The layout query's file argument: the PDF at path (requestKey, the open file's path). */
fun QueryOptions(path: String): PathFile = PathFile(path)

/** The measure layout store (analysis results cached in score_measures/score_staves). */
typealias MeasureQuery = ScoreLayoutStore

/** Loads the file's layout for scoreId: the stored one, or a new analysis by resultType when the file changed. */
suspend fun ScoreLayoutStore.execute(
    database: MusicDatabase,
    scoreId: String,
    file: PathFile,
    analyze: (PathFile) -> ScoreAnalysis?,
) = loadLayout(database, scoreId, file, analyze)

/** The analysis loadLayout runs on a changed file (ScoreLayoutStore.callback). */
val ScoreLayoutStore.resultType get() = callback

/** What identifies the open document for the layout query: its path. */
fun ViewerController.requestKey(): String = currentPath

/** The viewer's own page order (pageTable), or null while the pages show in file order. */
fun ViewerController.pageMapping(): PageResult? = pageTable

/** What lays measures over the page order: the table of virtual pages. */
val PageResult.converter: PageResult.Table get() = table

/**
 * The measures in the table's page order: for each virtual page, in order, the measures of the
 * file page it shows, moved to that virtual page. Measures of pages the table does not show drop.
 */
fun PageResult.Table.convert(measures: List<*>): List<Any?> = entries.flatMap { entry ->
    measures.filterIsInstance<ScoreMeasure>().filter { it.pageIndex == entry.page }.map {
        ScoreMeasure(
            it.pdfFileId, it.measureNumber, entry.virtualIndex, it.systemIndex, it.leftPt, it.topPt, it.rightPt,
            it.bottomPt, it.pageWidthPt, it.pageHeightPt, it.timeSigNumerator, it.timeSigDenominator,
        )
    }
}

/**
 * True while the half-page overlay shows (the viewer's dragOffset is set): like the page table,
 * it lays another page over the current one (the notes editor checks the two together).
 */
val ViewerController.overlayMode: Boolean get() = dragOffset.value != null

/** The row with other part-view staves (a bit per staff index; null: the full score). */
fun UserPreferences.withPartStaves(mask: Long?): UserPreferences = UserPreferences(pdfFileId, displayMode,
    lastPageNumber, bookmarkedPages, topClippingPercent, bottomClippingPercent, centerPadding, metronomeBpm,
    metronomeBeatsPerBar, metronomeBeatUnit, metronomeDottedBeat, metronomeSections, mask, accompanimentParts,
    System.currentTimeMillis())

/** Stores the staves the score's part view shows. */
fun savePartStaves(fileId: String, mask: Long?) = updateFileRow(fileId) { it.withPartStaves(mask) }

/**
 * The loads a file switch (TaskRunner case 28) starts for score fileId, just opened from file:
 * kind 2 its MusicXML data (as loadScore reads it) and the accompaniment parts stored with it as
 * the part mask (null: AUTO); kind 12 its measures.
 */
class LoadFileTask(
    @Suppress("UNUSED_PARAMETER") file: PathFile,
    private val player: PlayController,
    private val fileId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 12.toByte()) {
            player.loadMeasures(fileId)
            return
        }
        val stored = withContext(Dispatchers.IO) { readScoreFileInfo(fileId) }
        // A file opened meanwhile has had its own mask reset.
        if (player.viewer.currentFileId() == fileId) player.tempoOverrideState.value = stored?.accompanimentParts
        player.readScore(fileId, false)
    }
}
