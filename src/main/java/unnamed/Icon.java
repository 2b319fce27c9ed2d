package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;
import org.jetbrains.compose.resources.DrawableResource;

/** Static helpers the shrunk code reaches under this name. */
public final class Icon {
    private Icon() {
    }

    /** The view's parent, or the disjoint parent set for its view tree (core-viewtree). */
    public static ViewParent getParent(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    /**
     * The app's drawable resource called name, as Compose resources name it ("drawable:" plus the
     * file name, an .xml vector under the app's drawable folder). The shrunk code's short name
     * "pair" (ValueFactory2 kind 14) is the pair icon, ic_pair_spread.
     */
    public static DrawableResource named(String name) {
        String file = "pair".equals(name) ? "ic_pair_spread" : name;
        return new DrawableResource("drawable:" + file, ResourceLists.listOf(new ResourceEntry(DefaultLocale.INSTANCE,
                "composeResources/kr.caldavel.notavela.resources/drawable/" + file + ".xml", -1L, -1L)));
    }
}
