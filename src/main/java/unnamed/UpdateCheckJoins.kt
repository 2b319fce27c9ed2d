package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The two IO steps of the update check (UpdateCheckTask) under the names it launches them by.
 * Pending because MarkdownParser (the release server's client) still is.
 */

/**
 * The step UpdateCheckTask runs on the IO dispatcher before asking the release server (kind 2 for
 * the manual check, 3 for the start-up check). Its body was not in the first commit and no caller
 * reads its result; what is proven is only that the check moves to the IO dispatcher there, so the
 * step does nothing else. arity (2) and completion (null) are the suspend-lambda constructor's.
 */
class BackgroundStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * The release notes of a newer release, read on the IO dispatcher (kind 10): the release server's
 * latest answer already carries them (LatestReleaseFetcher reads "notes" into VersionInfo.body), so
 * the step hands back that text; UpdateCheckTask then puts it into the available-update state.
 */
class VersionDetailsStep(
    private val release: VersionInfo,
    @Suppress("UNUSED_PARAMETER") repository: MarkdownParser,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = release.body
}
