package unnamed

import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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

/** A metronome's time signature: the app's NoteDuration. */
typealias Meter = NoteDuration

/** The signature as a run may carry it (1 to 12 beats of 2, 4, 8 or 16). */
fun NoteDuration.normalized(): NoteDuration = normalize()

/** The names of the files the viewer holds, in order. */
fun ViewerController.getFileNames(): List<String> = fileNames

/** The index of the open file in getFileNames(). */
fun ViewerController.getPageIndex(): Int = pageIndex

/*
 * The metronome engine's loops. Both run in MetronomeEngine.audioScope while running is set; the audio
 * loop is MetronomeSuspendFunction's body 1, which clicks along a BeatClock.
 */

/** A clock for a local run: beat 0 now, the engine's tempo, meter and grouping, no tempo changes, no offset. */
private fun MetronomeEngine.localClock(): BeatClock {
    val clock = BeatClock(BeatTimeline(System.nanoTime(), bpm), meter, useSample, null) { 0L }
    clock.beatListener = listener
    return clock
}

/** Plays clicks (and the accompaniment) to output along clock until the engine stops. */
@Suppress("UNCHECKED_CAST")
suspend fun MetronomeEngine.playLoop(output: AudioTrackHolder, clock: BeatClock) {
    val body = MetronomeSuspendFunction(this, output, clock, null, 1.toByte()) as (suspend CoroutineScope.() -> Unit)
    coroutineScope(body)
}

/** Plays clicks to output at the engine's own tempo and meter, from now on. */
suspend fun MetronomeEngine.playLoop(output: AudioTrackHolder) = playLoop(output, localClock())

/**
 * The loop without an audio output: it keeps beatIndex and the listener going at the engine's
 * tempo, so the beat display works without sound.
 */
suspend fun MetronomeEngine.silentLoop() {
    val clock = localClock()
    var beat = 0L
    while (running) {
        val wait = clock.timeOf(beat) - System.nanoTime()
        if (wait > 0) delay(wait / 1_000_000L)
        if (!running) break
        beatIndex.value = beat.toInt()
        (clock.beatListener as ((Long) -> Any?)?)?.invoke(beat)
        beat++
    }
}

/**
 * Starts the engine on the given clock (a conductor's run, which followers share): opens the output
 * and starts the audio loop, or the silent loop when no output opens. With restart set a running
 * loop is stopped first; otherwise a running engine is kept and counts as started when it has sound.
 * True when the clicks can be heard.
 */
fun MetronomeEngine.startWithClock(clock: BeatClock, restart: Boolean): Boolean {
    if (running) {
        if (!restart) return !muted
        stop()
    }
    synchronized(lock) { pendingBeats.clear() }
    val out = openOutput()
    running = true
    muted = out == null
    startedAt = System.nanoTime()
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
fun normalizeMeasures(measures: List<*>): List<MeasureGrouping> = CodecUtils.groupRuns(measures) as List<MeasureGrouping>

/** A run's time signature. */
val MeasureGrouping.meter: NoteDuration get() = duration

/** The tempo of each time-signature run from bpm/dotted at the start and the marks (empty with one run). */
fun buildTempoMap(measures: List<*>, bpm: Int, useSample: Boolean, marks: List<*>): List<TempoSegment> =
    CodecUtils.buildTempoSegments(measures, bpm, useSample, marks) as List<TempoSegment>
