/*
 * Compares the latest published version with the running app's version on a coroutine and reports
 * the outcome through an UpdateController. For source 0, it shows either an up-to-date message or
 * an update-available state, and it hands failures to the controller. For any other source, it
 * logs the comparison and shows an update only when that update is newer, differs from the cached
 * build tag and no state is already set; failures are only logged. Both paths run a BackgroundStep
 * and the details fetch on Dispatchers.IO.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import unnamed.DeviceUtils as AppInfo
import unnamed.UiText as TextResource
import unnamed.UpdateMessageState as UpToDateState

class UpdateCheckTask(
    private val controller: UpdateController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val source: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (source.toInt() == 0) {
            try {
                withContext(Dispatchers.IO, BackgroundStep(2, null, 2.toByte()))
                val latest = controller.repository.fetchLatest(controller.prefs.includeBeta())
                val current = VersionParser.parse(AppInfo.versionName())
                // An unparsable current version falls through to the update-available branch
                // rather than the up-to-date message.
                if (current != null && latest.version.compareTo(current) <= 0) {
                    val title = TextResource(AppStrings.latestTitle.value)
                    val message = TextResource(
                        AppStrings.latestMessage.value,
                        *arrayOf<Any?>(AppInfo.versionName(), UpdateController.buildLabel())
                    )
                    controller.setUiState(UpToDateState(title, message))
                } else {
                    val details = withContext(
                        Dispatchers.IO,
                        VersionDetailsStep(latest, controller.repository, null, 10.toByte())
                    )
                    controller.setUiState(
                        UpdateController.buildAvailableState(VersionInfo.withBody(latest, details), false)
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic handler, so cancelling the coroutine
                // is not reported as a failed check.
                throw e
            } catch (e: Exception) {
                controller.onUpdateFailed(e)
            }
        } else {
            try {
                withContext(Dispatchers.IO, BackgroundStep(2, null, 3.toByte()))
                val latest = controller.repository.fetchLatest(controller.prefs.includeBeta())
                // On this path, an unparsable current version ends the check silently, before any
                // logging.
                val current = VersionParser.parse(AppInfo.versionName()) ?: return
                val lastNotified = UpdateController.cachedBuildTag
                val latestName = latest.tag
                // Notify only for a newer version that differs from the last notified one.
                val notify = latest.version.compareTo(current) > 0 && latestName != lastNotified
                // The log line is built from the repository's source name, the current and latest
                // version names and whether a notification will follow.
                val message = "\uc790\ub3d9 \uc5c5\ub370\uc774\ud2b8 \ud655\uc778(" +
                    (controller.repository.sourceName as String) +
                    "): \ud604\uc7ac v" + AppInfo.versionName() +
                    ", \ucd5c\uc2e0 " + latestName +
                    " \u2192 " +
                    (if (notify) "\uc54c\ub9bc" else "\uc54c\ub9bc \uc5c6\uc74c")
                try {
                    // Log.i throws a RuntimeException where Android's stub classes run without the
                    // platform, such as plain JVM unit tests; the message then goes to standard
                    // output.
                    Log.i("UpdateController", message)
                } catch (e: RuntimeException) {
                    println("I/UpdateController: $message")
                }
                // An update is shown only when notify holds and the controller's state is still
                // null, so an existing state is never replaced here.
                if (!notify || controller.state.value != null) return
                val details = withContext(
                    Dispatchers.IO,
                    VersionDetailsStep(latest, controller.repository, null, 10.toByte())
                )
                controller.setUiState(
                    UpdateController.buildAvailableState(VersionInfo.withBody(latest, details), true)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures on this path are only logged and never passed to onUpdateFailed.
                val message = "\uc790\ub3d9 \uc5c5\ub370\uc774\ud2b8 \ud655\uc778 \uc2e4\ud328 (\ubb34\uc2dc, 10\ubd84 \ub4a4 \ub2e4\uc2dc): " +
                    e.message
                try {
                    Log.i("UpdateController", message)
                } catch (e2: RuntimeException) {
                    println("I/UpdateController: $message")
                }
            }
        }
    }
}
