package unnamed

/*
 * MetronomeRun's fields under the names other callers read them by (read-only), and a score
 * measure's id (its measure number, which runs and selections refer to measures by).
 */

/** The run's id. */
val MetronomeRun.runId: String get() = id

/** The score file the run plays (its file name). */
val MetronomeRun.file: String get() = fileId

/** The measure the conductor has selected. */
val MetronomeRun.focusMeasure: Int? get() = selected

/** The measure's id: its measure number. */
val ScoreMeasure.id: Int get() = measureNumber

/** The grid's anchor beat and its time (ns) under the names EnsembleSession.sendMetronomeRun reads. */
val BeatTimeline.beat: Long get() = anchorBeat

val BeatTimeline.nanos: Long get() = anchorNs
