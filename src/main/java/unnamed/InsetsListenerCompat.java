/*
 * Installs a window-insets listener on a view by wrapping it in an InsetsListenerAdapter.
 */
package unnamed;

import android.view.View;

public abstract class InsetsListenerCompat {
    public static void applyInsetsListener(final View view, final WindowInsetsListener listener) {
        InsetsListenerAdapter adapter;
        if (listener != null) {
            adapter = new InsetsListenerAdapter(view, listener);
        } else {
            adapter = null;
        }
        // If the view carries a value under this tag, its listener is left unchanged, even when a
        // new one was given.
        if (view.getTag(2131034199) != null) return;
        if (adapter != null) {
            view.setOnApplyWindowInsetsListener(adapter);
            return;
        }
        // A null listener restores whatever listener is stored under the other tag, or clears it
        // when that tag is empty.
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131034209));
    }
}
