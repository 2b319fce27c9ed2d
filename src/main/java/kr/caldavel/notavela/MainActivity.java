package kr.caldavel.notavela;

import android.os.Bundle;
import android.view.ViewGroup;
import java.util.Locale;
import androidx.activity.ComponentActivity;
import unnamed.ActivityComposeView;
import unnamed.AppContextHolder;
import unnamed.DeviceUtils;

/** The app's single activity, the launcher entry. */
public class MainActivity extends ComponentActivity {
    /** The compose view that hosts the app's screens; its content is set with setContent. */
    public ActivityComposeView composeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppContextHolder.context = getApplicationContext();
        // The system locale is captured before anything applies the saved app language.
        Locale systemLocale = DeviceUtils.locale;
        super.onCreate(savedInstanceState);
        // ComponentActivity.setContentView puts the lifecycle, view-model-store and saved-state
        // owners on the decor view, where the composition looks them up.
        this.composeView = new ActivityComposeView(this);
        setContentView(this.composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
