package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Base of the app's modifier elements: Compose's ModifierNodeElement for a Modifier.Node. create
 * makes the element's node, update hands an existing node the element's new values, and
 * equals/hashCode decide whether an element changed.
 */
public abstract class AbstractSource extends ModifierNodeElement<Modifier.Node> {
    /** Compose's create, handed to newStorage unless a subclass overrides create itself. */
    @Override
    public Modifier.Node create() {
        return newStorage();
    }

    /** Compose's update, handed to setStorage unless a subclass overrides update itself. */
    @Override
    public void update(Modifier.Node node) {
        setStorage(node);
    }

    /** The element's new node; a subclass overrides either this or create. */
    public Modifier.Node newStorage() {
        throw new IllegalStateException(getClass().getName() + " overrides neither create nor newStorage");
    }

    /** Hands node this element's values; a subclass overrides either this or update. */
    public void setStorage(Modifier.Node node) {
        throw new IllegalStateException(getClass().getName() + " overrides neither update nor setStorage");
    }
}
