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
