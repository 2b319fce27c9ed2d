package kr.caldavel.notavela;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start: opens MainActivity as a user opens the app and reads commands from stdin while the
 * main looper runs in real time: {@code tap X Y}, {@code key NAME}, {@code text ...},
 * {@code shot FILE}, {@code push FILE} (copied into the app's storage directory, as adb push),
 * {@code swipe X1 Y1 X2 Y2}, {@code rotate} (turns the device), {@code started} (prints the intents the app started since the last
 * call, as the host received them), {@code pick FILE...} (answers the document picker the app
 * opened with those files as content URIs), {@code broadcast ACTION [KEY=VALUE]...} (an ordered
 * broadcast to the app; prints the result code its receiver set), {@code startup} (the initializers
 * the start-up provider ran), {@code textactions [LABEL]} (the text toolbar's process-text actions;
 * with a label, another app offering one is installed first), {@code uimode tv|normal} (the device
 * type; the activity is recreated), {@code recognizer} (installs a speech recognition service),
 * {@code speech TEXT...} (the service hears the phrase: partial, then final results to the app's
 * latest recognizer), {@code allow-installs} (the user allows the app to
 * install packages on the system page and comes back), {@code wait MS}, {@code back}, {@code quit}.
 * The app's storage (data directory and external storage) is kept in {@code target/device}
 * between starts, as a phone keeps it; delete that folder for a fresh install.
 * Not a test (its name matches no surefire pattern); {@link Launcher} runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class InteractiveSession {
    private final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();

    @Test
    public void run() throws Exception {
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                String line;
                while ((line = in.readLine()) != null) {
                    lines.put(line);
                }
            } catch (Exception ignored) {
                // stdin closed
            }
            lines.add("quit");
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        // Android creates the manifest's content providers (androidx.startup's, which runs the
        // listed initializers) when the process starts; Robolectric only when one is resolved.
        Application app = RuntimeEnvironment.getApplication();
        File dataDir = new File(app.getApplicationInfo().dataDir);
        // External storage lives in target/device itself, so stored file paths stay the same.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(new File(DEVICE, "storage").getAbsoluteFile().toPath());
        System.out.println("STORAGE " + app.getExternalFilesDir(null));
        copyTree(new File(DEVICE, "data"), dataDir);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
        }
        // The host's media player plays the app's files for as long as their 16-bit mono 44.1 kHz sound lasts.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File[] files = new File(app.getFilesDir(), "recordings").listFiles();
            for (File file : files != null ? files : new File[0]) {
                if (org.robolectric.shadows.util.DataSource.toDataSource(file.getPath()).equals(source)) {
                    return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((int) ((file.length() - 44) / 88L), 0);
                }
            }
            return null;
        });
        // Frames come every 16 ms of the clock, as the display's vsync gives them (an animation or a
        // popup asking for the next frame at once would otherwise keep the looper from idling).
        // While an activity is (re)created the frames are not paused: Robolectric gives the new
        // window focus at once, before a paced frame would have attached its views.
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(android.app.Activity a, android.os.Bundle state) {
                org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            }
            @Override public void onActivityPrePaused(android.app.Activity a) {
                org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            }
            @Override public void onActivityResumed(android.app.Activity a) {
                new android.os.Handler(Looper.getMainLooper()).post(() -> org.robolectric.shadows.ShadowChoreographer.setPaused(true));
            }
            @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle state) {}
            @Override public void onActivityStarted(android.app.Activity a) {}
            @Override public void onActivityPaused(android.app.Activity a) {}
            @Override public void onActivityStopped(android.app.Activity a) {}
            @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle state) {}
            @Override public void onActivityDestroyed(android.app.Activity a) {}
        });
        HostMicrophone.tones("0:0"); // the microphone hears silence, at its pace, until `mic`
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        pump(300);
        System.out.println("READY");
        while (true) {
            String line = lines.poll(20, TimeUnit.MILLISECONDS);
            if (line == null) {
                pump(0);
                continue;
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            // A recreated activity (a language change) replaces the one started here: follow the
            // one the app itself records as current.
            java.lang.ref.Reference<android.app.Activity> current = unnamed.ColorConverter.activityRef;
            if (current != null && current.get() instanceof MainActivity) {
                activity = (MainActivity) current.get();
            }
            View decor = activity.getWindow().getDecorView();
            // A dialog window the app shows (an alert, a progress dialog) lies over the activity:
            // taps, keys and text go to it, as on a phone.
            android.app.Dialog dialog = topDialog();
            View input = dialog != null ? dialog.getWindow().getDecorView() : decor;
            // A popup window (a dropdown menu) lies over both: taps go to the last one shown.
            java.util.List<View> popups = popups(decor, dialog);
            if (!popups.isEmpty()) {
                input = popups.get(popups.size() - 1);
            }
            activityDecor = decor;
            try {
                switch (parts[0]) {
                    case "quit":
                        if (activity == controller.get()) {
                            controller.pause().stop().destroy();
                        }
                        pump(300);
                        deleteTree(new File(DEVICE, "data"));
                        copyTree(dataDir, new File(DEVICE, "data"));
                        System.out.println("BYE");
                        return;
                    case "tap": {
                        String[] xy = arg.split("\\s+");
                        int[] at = windowOffset(input);
                        tap(input, Float.parseFloat(xy[0]) - at[0], Float.parseFloat(xy[1]) - at[1]);
                        pump(300);
                        System.out.println("TAPPED " + arg);
                        break;
                    }
                    case "swipe": {
                        String[] p = arg.split("\\s+");
                        int[] at = windowOffset(input);
                        swipe(input, Float.parseFloat(p[0]) - at[0], Float.parseFloat(p[1]) - at[1], Float.parseFloat(p[2]) - at[0], Float.parseFloat(p[3]) - at[1],
                                p.length > 4 ? Long.parseLong(p[4]) : 260L);
                        pump(300);
                        System.out.println("SWIPED " + arg);
                        break;
                    }
                    case "pinch": {
                        // Two fingers about X Y, side by side FROM apart, spread (or closed) to TO apart.
                        String[] p = arg.split("\\s+");
                        int[] at = windowOffset(input);
                        pinch(input, Float.parseFloat(p[0]) - at[0], Float.parseFloat(p[1]) - at[1], Float.parseFloat(p[2]), Float.parseFloat(p[3]));
                        pump(300);
                        System.out.println("PINCHED " + arg);
                        break;
                    }
                    case "key": {
                        int code = KeyEvent.keyCodeFromString(arg.startsWith("KEYCODE_") ? arg : "KEYCODE_" + arg);
                        android.view.Window.Callback target = dialog != null ? dialog : activity;
                        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                        pump(300);
                        System.out.println("KEY " + code);
                        break;
                    }
                    case "text": {
                        View focus = dialog != null ? dialog.getCurrentFocus() : activity.getCurrentFocus();
                        // Without a focused view (a Compose text field holds focus inside its
                        // compose view), the keys go through the window, as `key` sends them.
                        android.view.Window.Callback window = dialog != null ? dialog : activity;
                        for (KeyEvent event : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray())) {
                            if (focus != null) {
                                focus.dispatchKeyEvent(event);
                            } else {
                                window.dispatchKeyEvent(event);
                            }
                        }
                        pump(300);
                        System.out.println("TEXT " + arg);
                        break;
                    }
                    case "back":
                        activity.getOnBackPressedDispatcher().onBackPressed();
                        pump(300);
                        System.out.println("BACK");
                        break;
                    case "push": {
                        // As `adb push` to the app's external files directory (the library root).
                        File source = new File(arg);
                        File target = new File(activity.getExternalFilesDir(null), source.getName());
                        java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                        System.out.println("PUSHED " + target.getAbsolutePath());
                        break;
                    }
                    case "started": {
                        android.content.Intent intent;
                        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                            System.out.println("STARTED " + describe(intent));
                        }
                        System.out.println("STARTED END");
                        break;
                    }
                    case "allow-installs":
                        // The user allows this app to install packages on the system page the app
                        // opened (MANAGE_UNKNOWN_APP_SOURCES) and comes back to it.
                        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
                        if (activity == controller.get()) {
                            controller.pause().resume();
                        }
                        pump(500);
                        System.out.println("ALLOWED installs");
                        break;
                    case "pick": {
                        // The host's document picker: the files chosen come back as content URIs.
                        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                        if (request == null) {
                            System.out.println("PICK none");
                            break;
                        }
                        android.content.Intent data = new android.content.Intent();
                        android.content.ClipData clip = null;
                        for (String name : arg.split("\\s+")) {
                            File file = new File(name);
                            android.net.Uri uri = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/" + android.net.Uri.encode(file.getName()));
                            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                                try {
                                    return new java.io.FileInputStream(file);
                                } catch (java.io.FileNotFoundException e) {
                                    throw new RuntimeException(e);
                                }
                            });
                            // The documents provider also answers the file's _display_name.
                            String displayName = file.getName();
                            shadowOf(activity.getContentResolver()).setCursor(uri, new org.robolectric.fakes.BaseCursor() {
                                @Override
                                public boolean moveToFirst() {
                                    return true;
                                }

                                @Override
                                public String getString(int column) {
                                    return displayName;
                                }

                                @Override
                                public void close() {
                                }
                            });
                            if (clip == null) {
                                clip = android.content.ClipData.newRawUri(null, uri);
                                data.setData(uri);
                            } else {
                                clip.addItem(new android.content.ClipData.Item(uri));
                            }
                        }
                        data.setClipData(clip);
                        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, data);
                        pump(1000);
                        System.out.println("PICKED " + describe(request.intent));
                        break;
                    }
                    case "rotate": {
                        // The user turns the device: the configuration flips between portrait and
                        // landscape, and the activity is recreated as Android does.
                        boolean land = activity.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
                        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
                        activity.recreate();
                        pump(300);
                        System.out.println("ROTATED " + (land ? "landscape" : "portrait"));
                        break;
                    }
                    case "broadcast": {
                        String[] words = arg.split("\\s+");
                        android.content.Intent intent = new android.content.Intent(words[0]).setPackage(activity.getPackageName());
                        for (int i = 1; i < words.length; i++) {
                            String[] pair = words[i].split("=", 2);
                            intent.putExtra(pair[0], pair[1]);
                        }
                        int[] code = {Integer.MIN_VALUE};
                        activity.sendOrderedBroadcast(intent, null, new android.content.BroadcastReceiver() {
                            @Override
                            public void onReceive(android.content.Context context, android.content.Intent result) {
                                code[0] = getResultCode();
                            }
                        }, null, 0, null, null);
                        pump(300);
                        System.out.println("BROADCAST " + words[0] + " result=" + code[0]);
                        break;
                    }
                    case "startup": {
                        android.content.pm.ProviderInfo provider = activity.getPackageManager().resolveContentProvider(
                                activity.getPackageName() + ".androidx-startup", PackageManager.GET_META_DATA);
                        for (String name : provider.metaData.keySet()) {
                            System.out.println("STARTUP " + name + " initialized=" + androidx.startup.AppInitializer.getInstance(activity)
                                    .isEagerlyInitialized((Class) Class.forName(name)));
                        }
                        System.out.println("STARTUP END");
                        break;
                    }
                    case "textactions": {
                        if (!arg.isEmpty()) {
                            // Another app, installed on this phone, that offers a process-text action.
                            android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
                            info.packageName = "org.example." + arg.toLowerCase().replaceAll("[^a-z]", "");
                            info.name = info.packageName + ".ProcessTextActivity";
                            info.exported = true;
                            info.nonLocalizedLabel = arg;
                            info.applicationInfo = new android.content.pm.ApplicationInfo();
                            info.applicationInfo.packageName = info.packageName;
                            android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
                            resolve.activityInfo = info;
                            resolve.nonLocalizedLabel = arg;
                            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                                    new android.content.Intent("android.intent.action.PROCESS_TEXT").setType("text/plain"), resolve);
                        }
                        for (Object target : (java.util.List<?>) unnamed.ComposeHelpers.sharedPool.invoke(activity)) {
                            android.content.pm.ResolveInfo resolve = (android.content.pm.ResolveInfo) target;
                            System.out.println("TEXTACTION " + resolve.loadLabel(activity.getPackageManager()) + " " + resolve.activityInfo.packageName);
                        }
                        System.out.println("TEXTACTIONS END");
                        break;
                    }
                    case "uimode": {
                        android.app.UiModeManager manager = (android.app.UiModeManager) activity.getSystemService(android.content.Context.UI_MODE_SERVICE);
                        shadowOf(manager).setCurrentModeType(arg.equals("tv") ? android.content.res.Configuration.UI_MODE_TYPE_TELEVISION : android.content.res.Configuration.UI_MODE_TYPE_NORMAL);
                        activity.recreate();
                        pump(500);
                        System.out.println("UIMODE " + manager.getCurrentModeType());
                        break;
                    }
                    case "recognizer": {
                        // A speech recognition service installed on the phone (as a speech app brings one).
                        android.content.pm.ServiceInfo info = new android.content.pm.ServiceInfo();
                        info.packageName = "org.example.speech";
                        info.name = info.packageName + ".RecognitionService";
                        info.exported = true;
                        info.applicationInfo = new android.content.pm.ApplicationInfo();
                        info.applicationInfo.packageName = info.packageName;
                        android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
                        resolve.serviceInfo = info;
                        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                                new android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE), resolve);
                        System.out.println("RECOGNIZER available=" + android.speech.SpeechRecognizer.isRecognitionAvailable(activity));
                        break;
                    }
                    case "speech": {
                        // The recognition service hears the phrase: the app's latest recognizer gets a
                        // partial result (its first word) and then the final one.
                        android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
                        if (recognizer == null) {
                            System.out.println("SPEECH no recognizer");
                            break;
                        }
                        org.robolectric.shadows.ShadowSpeechRecognizer service = org.robolectric.shadow.api.Shadow.extract(recognizer);
                        System.out.println("SPEECH intent " + describe(service.getLastRecognizerIntent()));
                        android.os.Bundle partial = new android.os.Bundle();
                        partial.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(java.util.List.of(arg.split(" ")[0])));
                        service.triggerOnPartialResults(partial);
                        pump(300);
                        android.os.Bundle results = new android.os.Bundle();
                        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(java.util.List.of(arg)));
                        service.triggerOnResults(results);
                        pump(500);
                        System.out.println("SPEECH " + arg);
                        break;
                    }
                    case "mic": {
                        // The host's microphone hears tones (NOTE:MS ..., MIDI notes, 0 a rest), a WAV file, or nothing (off).
                        if (arg.equals("off")) {
                            HostMicrophone.tones("0:0");
                        } else if (arg.startsWith("tones ")) {
                            HostMicrophone.tones(arg.substring(6));
                        } else {
                            HostMicrophone.file(new File(arg));
                        }
                        System.out.println("MIC " + arg);
                        break;
                    }
                    case "media": {
                        // The phone's media (music) volume: set it with a number, print it.
                        android.media.AudioManager audio = (android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
                        if (!arg.isEmpty()) {
                            audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, Integer.parseInt(arg), 0);
                        }
                        System.out.println("MEDIA volume=" + audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
                        break;
                    }
                    case "audio":
                        // What the app has written to its audio output (AudioOutputShadow).
                        System.out.println(AudioOutputShadow.describe());
                        break;
                    case "wait":
                        pump(Long.parseLong(arg));
                        System.out.println("WAITED " + arg);
                        break;
                    case "shot": {
                        File file = new File(arg.isEmpty() ? "target/screenshots/shot.png" : arg);
                        if (file.getParentFile() != null) {
                            file.getParentFile().mkdirs();
                        }
                        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        decor.draw(canvas);
                        if (dialog != null) {
                            View top = dialog.getWindow().getDecorView();
                            int[] at = windowOffset(top);
                            canvas.drawColor(Math.round(255 * dialog.getWindow().getAttributes().dimAmount) << 24);
                            canvas.translate(at[0], at[1]);
                            top.draw(canvas);
                            System.out.println("DIALOG " + top.getWidth() + "x" + top.getHeight() + " at " + at[0] + "," + at[1]);
                        }
                        for (View popup : popups) {
                            int[] at = windowOffset(popup);
                            canvas.setMatrix(null);
                            canvas.translate(at[0], at[1]);
                            // A popup's first draw only records its layers (no frame drew it yet); after a frame the next one shows them.
                            popup.draw(new Canvas(Bitmap.createBitmap(Math.max(1, popup.getWidth()), Math.max(1, popup.getHeight()), Bitmap.Config.ARGB_8888)));
                            pump(50);
                            popup.draw(canvas);
                            System.out.println("POPUP " + popup.getWidth() + "x" + popup.getHeight() + " at " + at[0] + "," + at[1]);
                        }
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("SHOT " + file.getAbsolutePath() + " " + decor.getWidth() + "x" + decor.getHeight());
                        break;
                    }
                    default:
                        System.out.println("UNKNOWN " + line);
                }
            } catch (Exception e) {
                System.out.println("ERROR " + e);
            }
        }
    }

    /** The last dialog shown and still showing, if any. */
    private static android.app.Dialog topDialog() {
        android.app.Dialog top = null;
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown.isShowing()) {
                top = shown;
            }
        }
        return top;
    }

    /** The popup windows shown over the activity and its dialog (the window manager's other root views), in order. */
    private static java.util.List<View> popups(View decor, android.app.Dialog dialog) {
        java.util.List<View> found = new java.util.ArrayList<>();
        java.util.List<View> roots = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        for (View root : roots) {
            if (root != decor && (dialog == null || root != dialog.getWindow().getDecorView()) && root.isShown()) {
                found.add(root);
            }
        }
        return found;
    }

    /**
     * Where a window's root view lies on the screen: a dialog window is placed by its gravity
     * (centred by default) within the activity's window, as the window manager places it.
     */
    private int[] windowOffset(View root) {
        View screen = activityDecor;
        if (root == screen || screen == null) {
            return new int[2];
        }
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
        android.graphics.Rect frame = new android.graphics.Rect();
        android.view.Gravity.apply(params != null ? params.gravity : android.view.Gravity.CENTER, root.getWidth(), root.getHeight(),
                new android.graphics.Rect(0, 0, screen.getWidth(), screen.getHeight()), params != null ? params.x : 0, params != null ? params.y : 0, frame);
        return new int[] {frame.left, frame.top};
    }

    private View activityDecor;

    private static void tap(View decor, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        decor.dispatchTouchEvent(down);
        pumpOnce(50);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** A drag over ms milliseconds (at one point, a long press, as adb's input swipe X Y X Y MS). */
    private static void swipe(View decor, float x1, float y1, float x2, float y2, long ms) throws InterruptedException {
        long start = SystemClock.uptimeMillis();
        long step16 = Math.max(16L, (ms - 100L) / 10L);
        MotionEvent down = MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0);
        decor.dispatchTouchEvent(down);
        down.recycle();
        for (int step = 1; step <= 10; step++) {
            pump(step16);
            MotionEvent move = MotionEvent.obtain(start, start + step16 * step, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0);
            decor.dispatchTouchEvent(move);
            move.recycle();
        }
        pumpOnce(100);
        MotionEvent up = MotionEvent.obtain(start, start + step16 * 10L + 100L, MotionEvent.ACTION_UP, x2, y2, 0);
        decor.dispatchTouchEvent(up);
        up.recycle();
    }

    private static void pinch(View decor, float x, float y, float from, float to) throws InterruptedException {
        long start = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        long[] time = {start};
        java.util.function.BiConsumer<Integer, Float> send = (action, spread) -> {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = x - spread / 2;
            coords[1].x = x + spread / 2;
            coords[0].y = coords[1].y = y;
            coords[0].pressure = coords[1].pressure = 1f;
            int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
            MotionEvent event = MotionEvent.obtain(start, time[0], action, count, props, coords, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
            decor.dispatchTouchEvent(event);
            event.recycle();
        };
        send.accept(MotionEvent.ACTION_DOWN, from);
        send.accept(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from);
        for (int step = 1; step <= 10; step++) {
            pump(16);
            time[0] += 16;
            send.accept(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10);
        }
        send.accept(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to);
        time[0] += 16;
        MotionEvent.PointerCoords[] last = {new MotionEvent.PointerCoords()};
        last[0].x = x - to / 2;
        last[0].y = y;
        MotionEvent up = MotionEvent.obtain(start, time[0], MotionEvent.ACTION_UP, 1, new MotionEvent.PointerProperties[] {props[0]}, last, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        decor.dispatchTouchEvent(up);
        up.recycle();
    }

    private static String describe(android.content.Intent intent) {
        StringBuilder text = new StringBuilder(intent.toString());
        if (intent.getDataString() != null) {
            text.append(" data=").append(intent.getDataString());
        }
        android.os.Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(" ").append(key).append("=")
                        .append(value instanceof android.content.Intent ? "{" + describe((android.content.Intent) value) + "}" : String.valueOf(value));
            }
        }
        if (intent.getClipData() != null) {
            text.append(" clip=").append(intent.getClipData());
        }
        return text.toString();
    }

    private static final File DEVICE = new File("target/device");

    private static void copyTree(File from, File to) throws java.io.IOException {
        if (!from.exists()) {
            return;
        }
        try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(from.toPath())) {
            for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                java.nio.file.Path target = to.toPath().resolve(from.toPath().relativize(path).toString());
                if (java.nio.file.Files.isDirectory(path)) {
                    java.nio.file.Files.createDirectories(target);
                } else {
                    java.nio.file.Files.copy(path, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** Lets the main looper and the app's clock move on in real time for {@code ms}. */
    private static void pump(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            pumpOnce(16);
            Thread.sleep(Math.min(16, Math.max(0, end - System.currentTimeMillis())));
        } while (System.currentTimeMillis() < end);
    }

    private static void pumpOnce(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
