/*
 * Makes the window draw behind its system bars, picks each bar's dark or light scrim colour from
 * the two styles, and sets the bar appearance through an insets controller, using
 * InsetsControllerImpl35 on API 35 and above.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.room.util.CursorUtil;

public abstract class SystemBarStyler {
    public SystemBarStyler() {
    }

    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        CursorUtil.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
        Channel channel = new Channel(view);
        InsetsControllerImpl controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerImpl35(window, channel);
        } else {
            controller = new InsetsControllerImpl(window, channel);
        }

        // Each light-bar flag is the inverse of the matching dark flag.
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }
}
