package kr.caldavel.notavela;

import android.os.Bundle;
import android.view.ViewGroup;
import java.util.Locale;
import androidx.activity.ComponentActivity;
import androidx.room.Room;
import kr.caldavel.notavela.database.MusicDatabase;
import unnamed.ActivityComposeView;
import unnamed.ActivityLifecycleTracker;
import unnamed.AppContextHolder;
import unnamed.CommonUtils;
import unnamed.DeviceUtils;
import unnamed.PhoneOrientationPrefs;
import unnamed.PreferenceStore;

/** The app's single activity, the launcher entry. */
public class MainActivity extends ComponentActivity {
    /** The compose view that hosts the app's screens; its content is set with setContent. */
    public ActivityComposeView composeView;
    private static boolean trackerRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppContextHolder.context = getApplicationContext();
        // The system locale is captured before the saved app language is applied, as the
        // language setting does.
        String languageTag = CommonUtils.getAppLanguage().getTag();
        Locale.setDefault(languageTag.length() == 0 ? DeviceUtils.systemLocale : Locale.forLanguageTag(languageTag));
        if (!trackerRegistered) {
            trackerRegistered = true;
            getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
        super.onCreate(savedInstanceState);
        if (MusicDatabase.Companion.getInstance() == null) {
            MusicDatabase.Companion.setInstance(Room.databaseBuilder(getApplicationContext(), MusicDatabase.class, "music_database").build());
        }
        // ComponentActivity.setContentView puts the lifecycle, view-model-store and saved-state
        // owners on the decor view, where the composition looks them up.
        this.composeView = new ActivityComposeView(this);
        setRequestedOrientation(PhoneOrientationPrefs.readPhoneOrientation(PreferenceStore.open("pdf_viewer_prefs")).getRequest());
        this.composeView.setContent(AppRootKt.getAppContent());
        setContentView(this.composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
