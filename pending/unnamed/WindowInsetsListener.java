package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Returns the insets passed on after this listener handles them.
     */
    InsetsParent onApplyWindowInsets(View view, InsetsParent insets);
}
