package unnamed

/**
 * One conductor metronome run as sent to performers in a "metronome_run" message
 * ([EnsembleSession.sendMetronomeRun]) and read back from one ([PartNameKt.readRunSession]).
 * [startMeasure] is the measure the run plays from (null when it follows no score position),
 * [focusMeasure] the measure the conductor has selected, [tempoSections] the tempo changes the
 * conductor plays with (null when none are sent) and [countInBars] the 1 or 2 bars counted in.
 */
data class MetronomeRun(
    val runId: String,
    val file: String,
    val state: RunPhase,
    val anchor: BeatAnchor,
    val timeSignature: TimeSignature,
    val dotted: Boolean,
    val startMeasure: Int? = null,
    val focusMeasure: Int? = null,
    val tempoSections: List<Any?>? = null,
    val countInBars: Int = 1,
)
