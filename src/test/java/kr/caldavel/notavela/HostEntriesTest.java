package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.startup.AppInitializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ThemeHelper;

/** The entries the Android host calls from the manifest rather than from a screen. */
@RunWith(RobolectricTestRunner.class)
public class HostEntriesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends an ordered broadcast to the app and returns the result code its receiver set. */
    private int resultCodeOf(Intent intent) {
        int[] code = {-1};
        app.sendOrderedBroadcast(intent.setPackage(app.getPackageName()), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent result) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        return code[0];
    }

    @Test
    public void profileReceiverAnswersEachAction() {
        Intent skip = new Intent(ProfileInstallReceiver.ACTION_SKIP_FILE);
        assertEquals(ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS,
                resultCodeOf(new Intent(skip).putExtra("EXTRA_SKIP_FILE_OPERATION", "WRITE_SKIP_FILE")));
        assertEquals(ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS,
                resultCodeOf(new Intent(skip).putExtra("EXTRA_SKIP_FILE_OPERATION", "DELETE_SKIP_FILE")));
        assertEquals(ProfileInstaller.RESULT_BENCHMARK_OPERATION_UNKNOWN,
                resultCodeOf(new Intent(ProfileInstallReceiver.ACTION_BENCHMARK_OPERATION).putExtra("EXTRA_BENCHMARK_OPERATION", "CLEAR")));
        // The host has no ART profile directory to write into.
        assertEquals(ProfileInstaller.RESULT_NOT_WRITABLE,
                resultCodeOf(new Intent(ProfileInstallReceiver.ACTION_INSTALL_PROFILE)));
    }

    @Test
    public void startupProviderRunsTheListedInitializers() {
        // Android creates the provider when the process starts; Robolectric when it is resolved.
        app.getContentResolver().acquireContentProviderClient("kr.caldavel.notavela.androidx-startup").close();
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(ProfileInstallerInitializer.class));
    }

    @Test
    public void televisionTurnsTheLightThemeOff() {
        // What MultiTaskCoroutine task 9 reads before it adapts the theme.
        UiModeManager manager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(manager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(Configuration.UI_MODE_TYPE_TELEVISION, manager.getCurrentModeType());
        ThemeHelper theme = new ThemeHelper();
        assertTrue((Boolean) theme.lightMode.getValue());
        ThemeHelper.adaptForTelevision(theme);
        assertFalse((Boolean) theme.lightMode.getValue());
    }
}
