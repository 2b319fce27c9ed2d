package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The release-server client of the update check (UpdateController.markdownParser; UpdateCheckTask
 * reads it as controller.repository). [server] yields the sync/release server's base address
 * (DefaultValueSupplier 14: the "server" setting), [device] this device's description
 * (DefaultValueSupplier 15), which the release requests do not send. The latest-release request
 * and its checks are LatestReleaseFetcher's. New class; waits in pending/ with
 * LatestReleaseFetcher.kt.
 */
class MarkdownParser(private val server: Listener, val device: Listener) {

    /** The server the check asks, as the update log names it. */
    val sourceName: Any
        get() = server.get()

    /**
     * The newest release on the stable channel, or on the beta channel when [includeBeta] (the
     * server falls back to stable when no beta is published). A response without a usable
     * version fails the check.
     */
    suspend fun fetchLatest(includeBeta: Boolean): VersionInfo =
        LatestReleaseFetcher(AppServices.getConfig()).fetch(server.get() as String, includeBeta)
            ?: throw IllegalStateException("서버 응답에 쓸 수 있는 버전이 없음")

    /**
     * Fetches [release]'s apk into the app's files (updates/, shared through the FileProvider's
     * files path; the address as the release names it) and checks it: a release without a SHA-256 is not installed
     * (update_no_checksum), a short file counts as interrupted, a digest that differs as a failed
     * download. A file that fails a check is deleted.
     */
    suspend fun downloadApk(release: VersionInfo): PathFile {
        val apk = release.apk
        val expected = apk.sha256
            ?: throw UpdateFailure(UiText(ScalarTypes.scalarUpperH.value as org.jetbrains.compose.resources.StringResource))
        val context = DeviceUtils.context()
        val file = PathFile(PathFile(context.filesDir.path, "updates"), apk.fileName)
        // Like the release request, the download needs no linked device: the access token goes
        // along only when one is stored.
        val token = AppServices.getConfig().sessionStore.getTokens()?.accessToken
        val failure = withContext(Dispatchers.IO) {
            val code = HttpRequest("GET", apk.downloadUrl, null, token).download(file).code
            when {
                code !in 200..299 -> ScalarTypes.scalarLowerX
                apk.sizeBytes >= 0 && file.length() != apk.sizeBytes -> ScalarTypes.scalarLowerY
                file.digestHex() != expected -> ScalarTypes.scalarLowerX
                else -> null
            }
        }
        if (failure != null) {
            file.deleteFile()
            throw UpdateFailure(UiText(failure.value as org.jetbrains.compose.resources.StringResource))
        }
        return file
    }
}

/**
 * The update dialog's "download and install" (UpdateAction kind 0): shows the download, fetches
 * and checks the apk through the release client, then hands it to the installer (or asks for the
 * install permission first). A failure shows the update-failed message; cancel() stops it.
 */
fun UpdateController.downloadAndInstall(release: VersionInfo) {
    updateJob?.cancel(null)
    updateJob = scope.launch {
        try {
            setUiState(UpdateDownloadingState(release.apk.fileName, 0L, release.apk.sizeBytes))
            val file = markdownParser.downloadApk(release)
            dismiss()
            installApkIfAllowed(file.path())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onUpdateFailed(e)
        }
    }
}

/** The name UpdateCheckTask gives the controller's release client. */
val UpdateController.repository: MarkdownParser
    get() = markdownParser
