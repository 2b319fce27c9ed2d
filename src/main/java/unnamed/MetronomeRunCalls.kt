package unnamed

/*
 * MetronomeRun's fields under the names PlayController reads them by (read-only), and a score
 * measure's id (its measure number, which runs and selections refer to measures by).
 */

/** The run's id. */
val MetronomeRun.id: String get() = runId

/** The score file the run plays (its file name). */
val MetronomeRun.fileId: String get() = file

/** The measure the run plays from, or null when it follows no score position. */
val MetronomeRun.start: Int? get() = startMeasure

/** The measure the conductor has selected. */
val MetronomeRun.selected: Int? get() = focusMeasure

/** The tempo changes the conductor plays with, or null when none were sent. */
val MetronomeRun.measures: List<Any?>? get() = tempoSections

/** The beat timeline the run is anchored to. */
val MetronomeRun.beat: BeatAnchor get() = anchor

/** The run's time signature. */
val MetronomeRun.meter: TimeSignature get() = timeSignature

/** The measure's id: its measure number. */
val ScoreMeasure.id: Int get() = measureNumber
