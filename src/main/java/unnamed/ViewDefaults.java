package unnamed;

import android.view.ViewGroup;

/**
 * Holds shared view defaults.
 */
public abstract class ViewDefaults {

    /** Shared LayoutParams that wrap content on both axes. */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(-2, -2);
}
