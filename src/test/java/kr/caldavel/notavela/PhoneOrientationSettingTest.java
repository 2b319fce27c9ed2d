package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.DeviceNames;
import unnamed.PhoneOrientationPrefs;
import unnamed.PreferenceStore;
import unnamed.RequestHolder;

/** The phone_orientation setting: stored, read back from pdf_viewer_prefs and applied to the activity. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOrientationSettingTest {
    @Test
    public void storedOrientationIsReadBackAndApplied() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceStore prefs = PreferenceStore.open("pdf_viewer_prefs");
        // Unset reads as auto.
        assertEquals(RequestHolder.AUTO, PhoneOrientationPrefs.readPhoneOrientation(prefs));

        prefs.putString("phone_orientation", RequestHolder.LANDSCAPE.getKey());
        RequestHolder stored = PhoneOrientationPrefs.readPhoneOrientation(PreferenceStore.open("pdf_viewer_prefs"));
        assertEquals(RequestHolder.LANDSCAPE, stored);
        DeviceNames.requestOrientation(stored.getRequest());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // A key no entry has falls back to auto.
        prefs.putString("phone_orientation", "sideways");
        assertEquals(RequestHolder.AUTO, PhoneOrientationPrefs.readPhoneOrientation(prefs));
    }
}
