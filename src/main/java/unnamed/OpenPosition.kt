package unnamed

/** Where a score opened by a page turn across files starts. */
sealed interface OpenPosition

/** At its first page. */
class FirstPage : OpenPosition

/** FirstPage under the viewer's page-turn name. */
typealias OpenAtStart = FirstPage

/** At its last page (or spread). */
object LastPage : OpenPosition

/** LastPage under the viewer's page-turn name. */
typealias OpenAtEnd = LastPage

/** At the page it was last shown at (the stored last page). */
object SavedPage : OpenPosition

/** At page [index] (0-based, moved to the start of its spread). */
class JumpToPage(val index: Int) : OpenPosition
