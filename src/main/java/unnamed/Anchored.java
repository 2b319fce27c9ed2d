package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * A text layout result (TextLayoutResult) as the link code reads it: info is its input, layout
 * its paragraphs, slice the outline of a range, boundaryAt a character's box corner.
 */
public final class Anchored {
    public final TextLayoutResult result;
    public final AnchorInfo info;
    public final LayoutMetrics layout;

    public Anchored(TextLayoutResult result) {
        this.result = result;
        this.info = new AnchorInfo(result.getLayoutInput());
        this.layout = new LayoutMetrics(result.getMultiParagraph());
    }

    /** getPathForRange(start, end). */
    public final LinkPath slice(int start, int end) {
        return new LinkPath(this.result.getPathForRange(start, end));
    }

    /** getBoundingBox(offset)'s left and top. */
    public final CharBox boundaryAt(int offset) {
        Rect box = this.result.getBoundingBox(offset);
        return new CharBox(box.getLeft(), box.getTop());
    }

    /** The end of the last line laid out (getLineEnd(lineCount - 1)). */
    public final int lastOffset() {
        return this.result.getLineEnd(this.result.getLineCount() - 1, false);
    }
}
