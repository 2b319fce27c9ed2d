package unnamed

/** Where a score opened by a page turn across files starts. */
sealed interface OpenPosition

/** At its first page. */
class OpenAtStart : OpenPosition

/** At its last page (or spread). */
object OpenAtEnd : OpenPosition
