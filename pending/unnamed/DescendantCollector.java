/*
 * Visitor callback that gathers items from component nodes into a shared set. visit returns true
 * for the root itself and for nodes whose kind is not a ComponentNode; for a ComponentNode it adds
 * everything the selector returns to the set and returns false.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class DescendantCollector extends ObjectUtils {

    public final Element2 root;
    public final Set collected;
    public final Function1 selector;



    @Override
    public final boolean visit(Object node) {
        node = (Element2) node;

        if (node == this.root) {
            return true;
        }

        TypeKind modifier = ((Element2) node).getKind();
        if (!(modifier instanceof ComponentNode)) {
            return true;
        }

        Collection collection = (Collection) this.selector.invoke(modifier);
        this.collected.addAll(collection);

        return false;
    }

    public DescendantCollector(Element2 root, Set collected, Function1 selector) {
        this.root = root;
        this.collected = collected;
        this.selector = selector;
    }
}
