package kr.caldavel.notavela

import androidx.compose.runtime.mutableStateOf
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiClient
import unnamed.AppContextHolder
import unnamed.PapyrusNavigator
import unnamed.SessionStore
import unnamed.connectDevice

/** Linking against the stand-in sync server (stubs/SyncServer.java) shows a code and ends linked. */
@RunWith(RobolectricTestRunner::class)
class LinkDeviceTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroy()
    }

    @Test
    fun linkShowsCodeAndEndsLinked() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val data = Files.createTempDirectory("sync").toString()
        val (process, port) = startStandInServer(data)
        server = process
        val store = SessionStore()
        store.prefs.putString("server", "http://127.0.0.1:$port")

        val url = mutableStateOf<String?>(null)
        val code = mutableStateOf<String?>(null)
        val hint = mutableStateOf<String?>(null)
        val title = mutableStateOf<String?>(null)
        var moves = 0
        val next = PapyrusNavigator { moves++ }
        runBlocking { connectDevice(store, ApiClient(store), next, next, url, code, hint, title, this) }

        assertTrue(code.value!!.isNotBlank())
        assertTrue(url.value!!.contains(code.value!!))
        assertEquals(2, moves)
        assertNotNull(store.getTokens())
        assertTrue(store.prefs.preferences.getString("device_name", "")!!.isNotBlank())
        assertEquals(store.prefs.preferences.getString("device_name", null), runBlocking { ApiClient(store).fetchDevice().deviceName })
    }
}
