package unnamed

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
