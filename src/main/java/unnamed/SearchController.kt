package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

/**
 * The search that launchSearch (LatestReleaseFetcher.kt) runs, with just the members it uses: the
 * query being typed (read again when the search returns), the shown results and the query they
 * belong to, the running search job, the lookup itself (run on the IO dispatcher; null = no
 * answer) and the announcement of the result count. No first-commit file builds one or calls
 * launchSearch, so this is only the contract; what is searched is not known.
 */
interface SearchController {
    val query: SearchQuery
    val results: MutableState<List<Any?>>
    var loadedQuery: String?
    var searchJob: Job?

    fun findMatches(query: String): List<Any?>?

    fun messages(text: SearchTexts, args: List<Any?>)
}

/** The search field's text as launchSearch reads it: current() is its value now. */
fun interface SearchQuery {
    fun current(): String
}

/** The two announcements launchSearch makes: no result, or the number of results (one argument). */
enum class SearchTexts {
    noMatches,
    matchCount,
}
