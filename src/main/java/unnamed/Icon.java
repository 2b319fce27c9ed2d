package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;

/** Static helpers the shrunk code reaches under this name. */
public final class Icon {
    private Icon() {
    }

    /** The view's parent, or the disjoint parent set for its view tree (core-viewtree). */
    public static ViewParent getParent(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
