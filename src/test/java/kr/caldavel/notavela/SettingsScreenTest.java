package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.ColorConverter;
import unnamed.WebServerManager;

/** The settings screen as a user works it: a toggle row, web upload on and off, the web port's range check, the display language (the activity recreated, still on the settings). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsScreenTest {
    private Activity activity;

    private void idle(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void drag(float x1, float y1, float x2, float y2) {
        View decor = activity.getWindow().getDecorView();
        long start = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int step = 1; step <= 10; step++) {
            idle(16);
            decor.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0));
        }
        idle(50);
        decor.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
        idle(600);
    }

    private void tap(float x, float y) {
        drag(x, y, x, y);
    }

    private boolean pref(String key, boolean fallback) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pdf_viewer_prefs", Context.MODE_PRIVATE).getBoolean(key, fallback);
    }

    private int pixel(int x, int y) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void toggleFlipsItsPrefAndRow_webUploadStartsAndStops_portOutsideRangeIsRefused_languageRecreatesTheActivity() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(500);
        tap(273, 33); // the library header's settings button
        // The first row, "flash tap zones", starts on: its switch's thumb sits at the right.
        int before = pixel(288, 80);
        tap(277, 80);
        assertEquals(false, pref("tap_zone_flash", true));
        assertTrue(before != pixel(288, 80));
        tap(277, 80);
        assertEquals(true, pref("tap_zone_flash", false));

        for (int i = 0; i < 4; i++) {
            drag(160, 420, 160, 120);
        }
        // Web upload on serves the upload page on the saved port; off closes it, says so and the row reads off.
        int toggleOff = pixel(288, 200);
        tap(277, 200);
        for (int i = 0; i < 100 && pixel(288, 200) == toggleOff; i++) {
            Thread.sleep(50); // the server starts on an IO thread
            idle(16);
        }
        assertTrue(WebServerManager.INSTANCE.isRunning().getValue());
        assertTrue(get("http://127.0.0.1:8080/").contains("<form method=\"post\" action=\"/upload\""));
        tap(277, 200);
        for (int i = 0; i < 100 && pixel(288, 200) != toggleOff; i++) {
            Thread.sleep(50); // the rows reload on an IO thread
            idle(16);
        }
        assertEquals(toggleOff, pixel(288, 200));
        java.util.List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("MessageBar");
        assertTrue(shown.get(shown.size() - 1).msg.startsWith("Web upload off"));
        assertThrows(java.io.IOException.class, () -> get("http://127.0.0.1:8080/"));

        tap(60, 262); // the web server port row opens its dialog
        tap(160, 222);
        for (int i = 0; i < 4; i++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("80".toCharArray())) {
            activity.dispatchKeyEvent(event);
        }
        idle(300);
        tap(250, 283); // save
        assertEquals(8080, RuntimeEnvironment.getApplication().getSharedPreferences("pdf_viewer_prefs", Context.MODE_PRIVATE).getInt("web_server_port", 8080));
        java.util.List<ShadowLog.LogItem> messages = ShadowLog.getLogsForTag("MessageBar");
        assertTrue(messages.get(messages.size() - 1).msg.startsWith("Enter a port between 1024 and 65535"));

        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(20, 20); // beside the dialog: it closes
        for (int i = 0; i < 6; i++) {
            drag(160, 120, 160, 420);
        }
        tap(80, 335); // display language
        tap(100, 251); // 한국어
        idle(1000);
        assertEquals("ko", RuntimeEnvironment.getApplication().getSharedPreferences("pdf_viewer_prefs", Context.MODE_PRIVATE).getString("app_language", null));
        Activity recreated = (Activity) ColorConverter.activityRef.get();
        assertNotSame(activity, recreated);
        assertEquals("ko", java.util.Locale.getDefault().getLanguage());
        // The recreated activity still shows the settings: back returns to the library, a second back leaves.
        activity = recreated;
        activity.onBackPressed();
        idle(300);
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        idle(2000); // as EnsembleDiscoveryTest's screens end
    }
}
