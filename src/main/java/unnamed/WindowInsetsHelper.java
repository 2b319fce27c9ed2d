/*
 * Thin wrappers over Android window APIs that exist from API level 30: getVisibleHeight subtracts
 * the system bars' top and bottom insets from the window bounds height, e.g. 2400 − (80 + 48) =
 * 2272, and the other two set which inset sides and types the given layout params fit.
 */
package unnamed;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowInsetsHelper {

    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final int getVisibleHeight(Window window) {
        WindowMetrics currentWindowMetrics = window.getWindowManager().getCurrentWindowMetrics();
        Insets insets = currentWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        int i = insets.top;
        return currentWindowMetrics.getBounds().height() - (i + insets.bottom);
    }

    public final void applyFitInsetsSides(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.setFitInsetsSides(i);
    }

    public final void applyFitInsetsTypes(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.setFitInsetsTypes(i);
    }
}
