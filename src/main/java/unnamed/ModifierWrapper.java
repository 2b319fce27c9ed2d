package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Compose ui's graphicsLayer(block) element (BlockGraphicsLayerElement): the content is drawn in a
 * layer whose properties (alpha, scale, translation, ...) the block sets on its GraphicsLayerScope
 * each time the layer updates. Crossfade's content box (HeaderComposable) and
 * ComposeHelpers.addModifier build one; the element itself is the library's own, this class only
 * carries it as a Modifier.
 */
public final class ModifierWrapper implements Modifier {

    public final Function1 block;
    private final Modifier element;

    public ModifierWrapper(Function1 block) {
        this.block = block;
        this.element = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, block);
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return this.element.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, kotlin.jvm.functions.Function2 operation) {
        return this.element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return this.element.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return this.element.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierWrapper && this.element.equals(((ModifierWrapper) other).element);
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        return this.element.toString();
    }
}
