package unnamed;

import android.content.Context;

/**
 * The application context, set once at start (MainActivity) and read by code that has no view or
 * activity at hand. Readers check it for null and report "context" as uninitialized while it is
 * unset.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
