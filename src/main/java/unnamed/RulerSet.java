/*
 * Describes a rectangle through four rulers: either fresh rulers named by a string, or the
 * innermost rectangle of several other RulerSets. kind records which constructor ran and decides
 * how value is read. It is a RulerSet array for kind 0 and a String for kind 1. Left, top, right
 * and bottom return the start, end, side and inner rulers, in that order.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.VerticalRuler;
import java.io.Serializable;

public final class RulerSet implements RectRulers {
    public final byte kind;
    public final VerticalRuler startRuler;
    public final HorizontalRuler endRuler;
    public final VerticalRuler sideRuler;
    public final HorizontalRuler innerRuler;
    /**
     * The casts in the combining constructor and in toString rely on kind matching the type stored
     * here.
     */
    public final Serializable value;

    public RulerSet(RulerSet[] value) {
        this.kind = 0;
        this.value = value;
        VerticalRuler[] starts = new VerticalRuler[value.length];
        for (int i = 0; i < starts.length; i++) {
            starts[i] = ((RulerSet[]) this.value)[i].getStartRuler();
        }
        // Left and top take the largest of the inputs' rulers, while right and bottom take the
        // smallest, which gives the overlap. Sets spanning 10..100 and 20..90 horizontally combine
        // to 20..90.
        this.startRuler = VerticalRuler.Companion.maxOf(starts);
        HorizontalRuler[] ends = new HorizontalRuler[((RulerSet[]) this.value).length];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = ((RulerSet[]) this.value)[i].getEndRuler();
        }
        this.endRuler = HorizontalRuler.Companion.maxOf(ends);
        VerticalRuler[] sides = new VerticalRuler[((RulerSet[]) this.value).length];
        for (int i = 0; i < sides.length; i++) {
            sides[i] = ((RulerSet[]) this.value)[i].getSideRuler();
        }
        this.sideRuler = VerticalRuler.Companion.minOf(sides);
        HorizontalRuler[] inners = new HorizontalRuler[((RulerSet[]) this.value).length];
        for (int i = 0; i < inners.length; i++) {
            inners[i] = ((RulerSet[]) this.value)[i].getInnerRuler();
        }
        this.innerRuler = HorizontalRuler.Companion.minOf(inners);
    }

    public RulerSet(String value) {
        this.kind = 1;
        this.value = value;
        // Each named set gets four new ruler objects, even when another set was built with the
        // same name.
        this.startRuler = new VerticalRuler();
        this.endRuler = new HorizontalRuler();
        this.sideRuler = new VerticalRuler();
        this.innerRuler = new HorizontalRuler();
    }

    public final HorizontalRuler getInnerRuler() {
        return this.innerRuler;
    }

    public final VerticalRuler getStartRuler() {
        return this.startRuler;
    }

    public final VerticalRuler getSideRuler() {
        return this.sideRuler;
    }

    public final HorizontalRuler getEndRuler() {
        return this.endRuler;
    }

    @Override
    public final String toString() {
        // Kind 0 lists the combined sets inside "innermostOf(...)" through ArrayFormat.join; kind
        // 1 prints the name inside "RectRulers(...)".
        switch (this.kind) {
            case 0:
                return ArrayFormat.join((RulerSet[]) this.value, "innermostOf(", ")", null, 57);
            default:
                return TextConcat.concat("RectRulers(", (String) this.value, ")");
        }
    }

    @Override
    public final VerticalRuler getLeft() {
        return this.startRuler;
    }

    @Override
    public final HorizontalRuler getTop() {
        return this.endRuler;
    }

    @Override
    public final VerticalRuler getRight() {
        return this.sideRuler;
    }

    @Override
    public final HorizontalRuler getBottom() {
        return this.innerRuler;
    }
}
