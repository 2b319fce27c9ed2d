package unnamed

/**
 * The pages one two-page view shows: [Spread2.left] on the left screen and [Spread2.right], when
 * there is one, on the right.
 */
typealias PageRange = Spread2

operator fun Spread2.contains(page: Int): Boolean = covers(page)

/** A spread in reading order: an even page followed by the next one (or alone, at the end). */
fun Spread2.isStandardOrder(): Boolean = isAdjacent
