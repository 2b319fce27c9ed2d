package unnamed;

import androidx.compose.ui.text.MultiParagraph;

/** A text layout's paragraphs (MultiParagraph): lineOf is the line an offset falls on. */
public final class LayoutMetrics {
    public final MultiParagraph paragraphs;

    public LayoutMetrics(MultiParagraph paragraphs) {
        this.paragraphs = paragraphs;
    }

    public final int lineOf(int offset) {
        return this.paragraphs.getLineForOffset(offset);
    }
}
