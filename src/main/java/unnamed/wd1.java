package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;

/**
 * Compose's SelectableInfo under its shrunk name: the raw start, end and previous handle offsets
 * of one selectable text ({@link #b}, {@link #c}, {@link #d}) and its text layout ({@link #e}).
 */
public final class wd1 {
    public final SelectableInfo info;
    public final int b;
    public final int c;
    public final int d;
    public final Object e;

    public wd1(SelectableInfo info) {
        this.info = info;
        this.b = info.getRawStartHandleOffset();
        this.c = info.getRawEndHandleOffset();
        this.d = info.getRawPreviousHandleOffset();
        this.e = new qx4(info.getTextLayoutResult());
    }

    /** anchorForOffset(offset). */
    public pb4 a(int offset) {
        return new pb4(this.info.anchorForOffset(offset));
    }

    @Override
    public String toString() {
        return this.info.toString();
    }
}
