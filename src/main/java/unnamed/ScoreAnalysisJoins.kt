package unnamed

/*
 * The layout analysis as ScoreLayoutStore names it: the analyser's result is ScoreLayout (its
 * pages with their systems and time signatures), the analyser itself ActionDispatcher's case 22
 * (PDF -> ScoreLayout, logged as ScoreLayoutAnalyzer), and the staff summary of the save log
 * IntArrays' buildChoiceState/describeState.
 */

/** One analysed score: ScoreLayout. */
typealias ScoreAnalysis = ScoreLayout

/** The measure boxes of the analysis for score scoreId, numbered from 1 over the whole score (score_measures rows). */
@Suppress("UNCHECKED_CAST")
fun ScoreLayout.measures(scoreId: String): List<ScoreMeasure> = buildWordBoxes(scoreId) as List<ScoreMeasure>

/** The staves of the analysis for score scoreId, by page, system and staff (score_staves rows). */
@Suppress("UNCHECKED_CAST")
fun ScoreLayout.staves(scoreId: String): List<ScoreStaffEntity> = buildGlyphBoxes(scoreId) as List<ScoreStaffEntity>

/**
 * R8's merged function-reference class as ScoreLayoutStore builds it: kind 1 is the layout
 * analyser (a PDF file to its ScoreLayout, null when it cannot be read), which is the body of
 * ActionDispatcher's case 22.
 */
@Suppress("UNCHECKED_CAST")
fun LayoutCallback(kind: Int): (PathFile) -> ScoreAnalysis? = when (kind) {
    1 -> ActionDispatcher(
        1, null, ScoreLayout::class.java, "analyze", "analyze(Lunnamed/PathFile;)Lunnamed/ScoreLayout;", 0, 22.toByte()
    ) as (PathFile) -> ScoreAnalysis?
    else -> throw IllegalArgumentException("LayoutCallback kind $kind")
}

/** A staff as IntArrays' staff summary reads it: a score_staves row, its part name being the label. */
typealias StaffItem = ScoreStaffEntity

val ScoreStaffEntity.name: String? get() = label

/** The staff make-up of stored staves (none, one, counts differing by system, or the named staff list). */
fun IntArrays.Companion.of(staves: List<ScoreStaffEntity>) = buildChoiceState(staves)

/** The log text of a staff make-up ("보표 하나", "2개 [..]", ...). */
fun IntArrays.Companion.toText(layout: StaffLayout): String? = describeState(layout)
