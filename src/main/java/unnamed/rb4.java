package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.functions.Function0;

/**
 * The selection handle's anchor snapped to the word boundary around its offset (Compose's
 * SelectableInfo.snapToWordBoundary), computed lazily: where the word runs onto another line the
 * line's own start or end is used, so the anchor stays on the handle's line, and a boundary equal
 * to the other handle's offset is avoided so the selection never becomes empty.
 */
public final class rb4 implements Function0<pb4> {
    public final wd1 info;
    public final int currentOffset;
    public final int otherOffset;
    public final SelectionState layout;
    public final z72 currentLine;

    public rb4(wd1 info, int currentOffset, int otherOffset, SelectionState layout, z72 currentLine) {
        this.info = info;
        this.currentOffset = currentOffset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public pb4 invoke() {
        qx4 layoutResult = (qx4) this.info.e;
        TextLayoutResult result = layoutResult.result;
        int line = ((Number) this.currentLine.getValue()).intValue();
        long word = layoutResult.j(this.currentOffset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xffffffffL);
        int lastLine = result.getLineCount() - 1;
        int start;
        if (result.getLineForOffset(wordStart) == line) {
            start = wordStart;
        } else {
            start = result.getLineStart(line > lastLine ? lastLine : line);
        }
        int end;
        if (result.getLineForOffset(wordEnd) == line) {
            end = wordEnd;
        } else {
            end = result.getLineEnd(line > lastLine ? lastLine : line, false);
        }
        if (start == this.otherOffset) {
            return this.info.a(end);
        }
        if (end == this.otherOffset) {
            return this.info.a(start);
        }
        boolean isStart = this.layout.changed;
        boolean crossed = this.layout.crossingState() == kg0.CROSSED;
        int offset;
        if (isStart ^ crossed) {
            offset = this.currentOffset <= end ? start : end;
        } else {
            offset = this.currentOffset >= start ? end : start;
        }
        return this.info.a(offset);
    }
}
