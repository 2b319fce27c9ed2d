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
