/*
 * Immutable pairing of a stroke width and a Brush, compared by value: equals checks the width
 * through DpUtils.dpEquals and the brush through Brush.equals, hashCode mixes those same two
 * fields, and toString formats the width with DpUtils.dpToString.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {

    public final float width;

    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison returns true at once, before either field is read.
        if (this != obj) {
            if ((obj instanceof BorderStroke) && DpUtils.dpEquals(this.width, ((BorderStroke) obj).width)) {
                if (this.brush.equals(((BorderStroke) obj).brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUtils.dpToString(this.width) + ", brush=" + this.brush + ")";
    }
}
