package kr.caldavel.notavela

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder
import unnamed.AppServices
import unnamed.AppStrings
import unnamed.DeviceUtils
import unnamed.PdfViewerPrefs
import unnamed.ScalarTypes
import unnamed.UpdateAvailableState
import unnamed.UpdateCheckTask
import unnamed.UpdateController
import unnamed.UpdateMessageState
import unnamed.downloadAndInstall

/**
 * The manual update check (settings check_update) against the stand-in release server: a newer
 * stable release is offered, an older one is up to date, a beta only with the prerelease toggle,
 * and an apk whose checksum differs ends in the update-failed message.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroy()
    }

    @Test
    fun checkOffersNewerReleasesAndRejectsBadChecksum() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val releases = File(Files.createTempDirectory("sync").toFile(), "releases").apply { mkdirs() }
        fun publish(channel: String, version: String, extra: String = "") {
            File(releases, "app-$version.apk").writeBytes(ByteArray(1000) { it.toByte() })
            File(releases, "$channel.json").writeText("""{"version":"$version","apk":"app-$version.apk","notes":"## New\n- faster"$extra}""")
        }
        val (process, port) = startStandInServer(releases.parent)
        server = process
        AppServices.getSettings().prefs.putString("server", "http://127.0.0.1:$port")
        val prefs = PdfViewerPrefs()
        val controller = UpdateController(CoroutineScope(Dispatchers.Unconfined), prefs, 0)
        fun check(): Any? {
            runBlocking { UpdateCheckTask(controller, null, 0).run() }
            return controller.state.value
        }
        fun upToDate(state: Any?) = state is UpdateMessageState && state.title.key == AppStrings.latestTitle.value

        publish("stable", "99.0.0")
        val offered = check() as UpdateAvailableState
        assertEquals("99.0.0", offered.versionInfo.tag)
        assertTrue(offered.notes.contains("• faster"))

        publish("stable", "0.0.1")
        val latest = check()
        assertTrue(upToDate(latest))
        assertTrue(runBlocking { (latest as UpdateMessageState).message.resolve() }.contains(DeviceUtils.versionName()))

        publish("beta", "99.1.0-beta.1")
        assertTrue(upToDate(check()))
        prefs.prefs.putBoolean("update_include_prerelease", true)
        assertEquals("99.1.0-beta.1", (check() as UpdateAvailableState).versionInfo.tag)

        publish("beta", "99.1.0-beta.1", ""","sha256":"${"0".repeat(64)}"""")
        val release = (check() as UpdateAvailableState).versionInfo
        controller.downloadAndInstall(release)
        runBlocking { controller.updateJob!!.join() }
        assertEquals(ScalarTypes.updateFailedTitle.value, (controller.state.value as UpdateMessageState).title.key)
        assertTrue(!File(RuntimeEnvironment.getApplication().filesDir, "updates/app-99.1.0-beta.1.apk").exists())
    }
}
