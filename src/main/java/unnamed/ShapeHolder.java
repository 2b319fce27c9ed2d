package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ColumnScope's Modifier.align(alignment): foundation-layout's HorizontalAlignElement, handed on
 * through every fold so layout sees the element itself.
 */
public final class ShapeHolder implements Modifier {
    public final Alignment.Horizontal alignment;
    private final Modifier element;

    public ShapeHolder(Alignment.Horizontal alignment) {
        this.alignment = alignment;
        this.element = new HorizontalAlignElement(alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return this.element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return this.element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return this.element.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeHolder && this.element.equals(((ShapeHolder) other).element);
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }
}
