package kr.caldavel.notavela

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AppContextHolder
import unnamed.ChannelSource
import unnamed.ClipPlayerState
import unnamed.ContextChain
import unnamed.Entry
import unnamed.FlaggedAction
import unnamed.Lifecycle
import unnamed.PathFile
import unnamed.PdfViewerPrefs
import unnamed.Recordings
import unnamed.ScoreRepository
import unnamed.ScoreViewModel
import unnamed.UpdateController
import unnamed.WavFileWriter

/** A practice recording written to the recordings folder is listed in the settings and plays to its end. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    @Test
    fun aRecordingMadeIsListedAndPlays() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val wav = PathFile(Recordings.dir(), "practice_1.wav")
        WavFileWriter(wav).apply { writeSamples(ShortArray(44100)); finish() }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.path), ShadowMediaPlayer.MediaInfo(1000, 0))

        // The settings' view model as SettingsRoot makes it: playing reports the clip playing now.
        var playing: String? = null
        val scope = SettingsScope(ContextChain.of(MainScope().coroutineContext))
        val prefs = PdfViewerPrefs()
        val load = SettingsLoadReference()
        val vm = ScoreViewModel(scope, ScoreRepository(), Lifecycle(prefs), UpdateController(scope, prefs, 0), ClipPlayerState(),
            load, ChannelSource { Unit }, { _: Any? -> Unit }, ChannelSource { Unit }, ChannelSource { playing },
            { path: Any? -> playing = path as String?; Unit }, ChannelSource { Unit })
        load.vm = vm
        loadSettings(vm)
        assertEquals(listOf(wav), vm.items.map { (it as Entry).wav })

        // The recording dialog's Play.
        FlaggedAction(2, vm, vm.items[0] as Entry, false).get()
        assertEquals(wav.path, playing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertNull(playing)
    }
}
