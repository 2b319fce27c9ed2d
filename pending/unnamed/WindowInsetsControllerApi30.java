/*
 * Sets a window's system-bar appearance and behaviour through the WindowInsetsController kept by
 * the base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerApi30 extends InsetsControllerBase
{
    /**
     * The mask 8 limits the change to the light-status-bar flag, so false clears it and leaves
     * other appearance flags alone.
     */
    @Override
    public final void setLightStatusBars(final boolean enabled) {
        ((WindowInsetsController)this.controller).setSystemBarsAppearance(enabled ? 8 : 0, 8);
    }
    
    @Override
    public final void setLightNavigationBars(final boolean enabled) {
        ((WindowInsetsController)this.controller).setSystemBarsAppearance(enabled ? 16 : 0, 16);
    }
    
    /**
     * Behaviour 2 shows hidden bars transiently on swipe.
     */
    @Override
    public final void setSwipeBehavior() {
        ((WindowInsetsController)this.controller).setSystemBarsBehavior(2);
    }
    
    public WindowInsetsControllerApi30(final Window window, final gc4 gc) {
        super(window, gc);
    }
}
