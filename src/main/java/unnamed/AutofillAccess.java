package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.collection.IntObjectMap;
import androidx.compose.ui.autofill.AndroidAutofillManager;
import androidx.compose.ui.autofill.AutofillManager;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;
import java.lang.reflect.Field;

/**
 * The private members of Compose ui's autofill path that ComposeHelpers.requestAutofill reads
 * (it is DelegatableNode.requestAutofill with LayoutNode.requestAutofill and
 * AndroidAutofillManager.requestAutofill inlined): a layout node's
 * isCurrentlyCalculatingSemanticsConfiguration flag, the manager's reusable rect, view and rect
 * manager, and the rect manager's nodes by semantics id. Each is the library's own field, reached
 * by reflection.
 */
public final class AutofillAccess {

    /** What rectIndex answers for a semantics id with no rect in the list. */
    public static final int NO_RECT = -4;

    private static final Field CALCULATING_SEMANTICS = field(LayoutNode.class, "isCurrentlyCalculatingSemanticsConfiguration");
    private static final Field REUSABLE_RECT = field(AndroidAutofillManager.class, "reusableRect");
    private static final Field VIEW = field(AndroidAutofillManager.class, "view");
    private static final Field RECT_MANAGER = field(AndroidAutofillManager.class, "rectManager");
    private static final Field LAYOUT_NODES = field(RectManager.class, "layoutNodes");

    private AutofillAccess() {
    }

    public static boolean isCalculatingSemantics(LayoutNode node) {
        return (boolean) get(CALCULATING_SEMANTICS, node);
    }

    public static Rect reusableRect(AutofillManager manager) {
        return (Rect) get(REUSABLE_RECT, manager);
    }

    public static View view(AutofillManager manager) {
        return (View) get(VIEW, manager);
    }

    public static RectManager rectManager(AutofillManager manager) {
        return (RectManager) get(RECT_MANAGER, manager);
    }

    public static IntObjectMap layoutNodes(RectManager rects) {
        return (IntObjectMap) get(LAYOUT_NODES, rects);
    }

    /**
     * Where the rect of the node with this semantics id starts in the list's items: each entry is
     * three longs, left/top and right/bottom packed with the high 32 bits first, then one holding
     * the id in its low 25 bits (RectList.withRect reads them the same way). NO_RECT when the id
     * has no entry.
     */
    public static int rectIndex(RectManager rects, int semanticsId) {
        RectList list = rects.getRects();
        int id = semanticsId & 0x1ffffff;
        long[] items = list.items;
        int size = list.itemsSize;
        for (int i = 0; i < items.length - 2 && i < size; i += 3) {
            if (((int) items[i + 2] & 0x1ffffff) == id) {
                return i;
            }
        }
        return NO_RECT;
    }

    private static Field field(Class owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
