/*
 * Shared instance that reports whether a view is drawing its layout bounds by asking the view
 * itself.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {

    public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();

    public final boolean isLayoutBoundsShown(View view) {
        return view.isShowingLayoutBounds();
    }
}
