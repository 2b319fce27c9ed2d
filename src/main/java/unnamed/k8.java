package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Kotlin's index-overflow failure of indexed iteration, under its shrunk name. */
public final class k8 {
    private k8() {
    }

    public static void S() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * compose-ui's bringIntoView(node, bounds): asks the node's parents to scroll it into view;
     * null bounds mean the node's whole size.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object l(DelegatableNode node, Function0 bounds, Continuation completion) {
        return BringIntoViewModifierNodeKt.bringIntoView(node, bounds, completion);
    }
}
