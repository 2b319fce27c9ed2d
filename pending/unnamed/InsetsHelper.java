package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    /**
     * Wraps the root window insets of the given view and binds them to the view's root view.
     *
     * @param view View to lookup {@link View#getRootWindowInsets}.
     * @return The wrapped root insets, or null if the view has none.
     */
    public static InsetsParent getRootInsets(final View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) return null;
        // Wraps without a source view, then binds the wrapper to its own impl as the root insets.
        InsetsParent insetsCompat = InsetsParent.wrap(null, rootWindowInsets);
        InsetsImpl impl = insetsCompat.impl;
        impl.setRootInsets(insetsCompat);
        View rootView = view.getRootView();
        // The root view is applied and bound before refresh, so refresh works on the bound view.
        impl.applyRootView(rootView);
        impl.bindRootView(rootView);
        impl.refresh();
        return insetsCompat;
    }
}
