/*
 * Adapts an Android ViewConfiguration to Compose's ViewConfiguration interface. Scaled,
 * display-dependent values come from the wrapped instance, timeouts come from the platform's
 * static getters, and the handwriting values fall back to fixed numbers before API level 34.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements androidx.compose.ui.platform.ViewConfiguration {
    public final ViewConfiguration configuration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        this.configuration = viewConfiguration;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        // A static platform value, the same for every wrapped instance.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    /** Compose's own value: taps closer together than this are not a double tap. */
    @Override
    public final long getDoubleTapMinTimeMillis() {
        return 40L;
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return this.configuration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop() {
        // The scaled handwriting getters exist only from API 34, so older devices get 2.0f here
        // and 16.0f below.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.configuration.getScaledHandwritingSlop();
        }
        return 2.0f;
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        if (Build.VERSION.SDK_INT >= 34) {
            return this.configuration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0f;
    }
}
