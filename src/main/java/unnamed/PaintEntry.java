package unnamed;

import androidx.compose.ui.text.ParagraphInfo;

/** Compose's ParagraphInfo as the copied multi-paragraph drawing reads it: painter is its paragraph. */
public final class PaintEntry {
    public final ParagraphInfo info;
    public final ParagraphPainter painter;

    public PaintEntry(ParagraphInfo info) {
        this.info = info;
        this.painter = new ParagraphPainter(info.getParagraph());
    }
}
