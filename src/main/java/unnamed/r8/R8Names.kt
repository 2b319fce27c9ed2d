package unnamed.r8

import io.ktor.http.decodeURLQueryComponent
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// kotlin's generic types under the shrunk names first-commit Kotlin files use (import them by name).

/** Continuation. */
typealias ee0 = Continuation<Any?>

/** Function2, the (receiver, continuation) shape of a suspend block. */
typealias kc1 = Function2<Any?, Any?, Any?>

/** Ref.ObjectRef, a captured var. */
typealias bw3 = Ref.ObjectRef<Any?>

/** ktor's OS_NAME (lower case), which escapeHostname checks for "windows". */
object yy0 {
    @JvmField val a: String = System.getProperty("os.name", "").lowercase(java.util.Locale.ROOT)
}

/** kotlinx.coroutines' delay (p) under its file facade's shrunk name (case 5 of ResumableTask). */
object zz3 {
    @JvmStatic fun p(timeMillis: Long, completion: ee0): Any? =
        unnamed.callSuspend(completion) { kotlinx.coroutines.delay(timeMillis) }
}

/** compose-ui's DelegatableNode: case 7 of ResumableTask brings the focused node into view (k8.l). */
typealias z91 = androidx.compose.ui.node.DelegatableNode

/** A suspend block in its JVM form (continuation in, result or COROUTINE_SUSPENDED out): ResumableTask's case 2 runs one. */
typealias m6 = Function1<ee0, Any?>

/** A suspend block in its JVM form, as m6: ResumableTask's case 23 runs one. */
typealias rt = Function1<ee0, Any?>

// ResumableTask's last case, the GitHub release check: the latest release's tag is read from
// where "<repository>/releases/latest" redirects to.

/** kotlin's Pair (the check's (status, location) answer). */
typealias w83<A, B> = Pair<A, B>

/** Pair's first. */
val Pair<*, *>.p: Any? get() = first

/** Pair's second. */
val Pair<*, *>.q: Any? get() = second

/** The check's failure: UpdateFailure with its text (and cause). */
typealias x85 = unnamed.UpdateFailure

/** UiText: a string resource (the registry's lazily built StringResource) with its arguments. */
fun a75(key: Any?, vararg args: Any?): unnamed.UiText =
    unnamed.UiText(key as org.jetbrains.compose.resources.StringResource, *args)

/** The update strings the check reports, from the app's string registry (ScalarTypes). */
object zn4 {
    /** update_github_rate_limited. */
    @JvmField val B: unnamed.LazyValue = unnamed.ScalarTypes.scalarUpperB
    /** update_network_unavailable. */
    @JvmField val G: unnamed.LazyValue = unnamed.ScalarTypes.scalarUpperG
    /** update_no_release. */
    @JvmField val J: unnamed.LazyValue = unnamed.ScalarTypes.scalarUpperJ
    /** update_release_info_failed. */
    @JvmField val O: unnamed.LazyValue = unnamed.ScalarTypes.scalarUpperO
    /** update_release_info_unreadable. */
    @JvmField val P: unnamed.LazyValue = unnamed.ScalarTypes.scalarUpperP
}

/**
 * ktor-http's Codecs facade: e is decodeURLQueryComponent's default-argument form (mask 11: start,
 * end and charset at their defaults, plusIsSpace given as true), the tag read from the address.
 */
object f60 {
    @JvmStatic
    fun e(start: Int, end: Int, mask: Int, text: String): String =
        text.decodeURLQueryComponent(plusIsSpace = true)
}

/**
 * The GitHub release check's source: s is the repository address ("https://github.com/owner/app"),
 * k asks an address without following redirects and answers (status code, Location header or null).
 */
class vn(@JvmField val s: Any?) {
    fun k(url: String, completion: ee0): Any? = unnamed.callSuspend(completion) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "HEAD"
            try {
                Pair(connection.responseCode, connection.getHeaderField("Location"))
            } finally {
                connection.disconnect()
            }
        }
    }
}

/**
 * The release the check found: q gives the release page's address for the repository and tag
 * (URI.create throws IllegalArgumentException when the two do not form a valid address).
 */
object zk3 {
    @JvmStatic
    fun q(repoUrl: String, tag: String): java.net.URI = java.net.URI.create("$repoUrl/releases/tag/$tag")
}

// ResumableTask's case 10, the library list's per-item layout analysis (SuspendBlock's list
// loader runs it for each listed score): the item, its fields and its copy with the analysis flag.

/** The library list item's name (the "Error analyzing layout for" log names it). */
val unnamed.LibraryItem.a: String get() = name

/** The library list item's file path, the PDF the analysis reads. */
val unnamed.LibraryItem.b: String get() = path

/** The item's pdf_files id (PdfRecordSync hands it out as contentHash): the score id the layout is stored under; null without a record. */
val unnamed.LibraryItem.r: String? get() = contentHash

/** The data class's copy$default form as the case calls it: the item with only hasTimeSignature given (mask 786431 leaves every other field as it is). */
@Suppress("UNUSED_PARAMETER")
fun unnamed.LibraryItem.Companion.a(
    item: unnamed.LibraryItem,
    unused1: Any?,
    unused2: Any?,
    hasTimeSignature: Boolean,
    mask: Int,
): unnamed.LibraryItem = item.copy(hasTimeSignature = hasTimeSignature)

/** A score_measures row's time signature numerator (null when the analysis read none). */
val unnamed.ScoreMeasure.k: Int? get() = timeSigNumerator

/** kotlin's string concatenation helpers (Intrinsics.stringPlus shapes). */
object bz2 {
    @JvmStatic fun o(first: String, second: Any?): String = first + second
    @JvmStatic fun p(first: String, second: Any?, third: Any?): String = first + second + third
}

// ResumableTask's case 15, SingletonJobHolder's shared job: the block it runs and the block's result.

/** The shared job's block in its JVM suspend form (continuation in, result or COROUTINE_SUSPENDED out). */
typealias fx2 = Function1<ee0, Any?>

/** What the shared job's block returns (the job's result, handed to every waiter). */
typealias gs4 = Any
