package unnamed

/**
 * One conductor metronome run as sent to performers in a "metronome_run" message
 * ([EnsembleSession.sendMetronomeRun]) and read back from one ([PartNameKt.readRunSession]).
 * [beat] pins the run's beat grid, [meter] is its time signature and [useSample] the dotted-beat
 * flag ("dotted" on the wire); [start] is the measure the run plays from (null when it follows no
 * score position), [selected] the measure the conductor has selected, [measures] the tempo changes
 * the conductor plays with (null when none are sent) and [countInBars] the 1 or 2 bars counted in.
 * Java callers read the id and file as getRunId() and getFile().
 */
data class MetronomeRun(
    @get:JvmName("getRunId") val id: String,
    @get:JvmName("getFile") val fileId: String,
    val state: RunPhase,
    val beat: BeatTimeline,
    val meter: NoteDuration,
    val useSample: Boolean,
    val start: Int? = null,
    val selected: Int? = null,
    val measures: List<Any?>? = null,
    val countInBars: Int = 1,
)
