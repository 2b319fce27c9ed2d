package unnamed;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose's MultiParagraph as the copied multi-paragraph drawing reads it: paintEntries are its
 * paragraph infos, top to bottom.
 */
public final class BrushBatch {
    public final MultiParagraph multiParagraph;
    public final ArrayList paintEntries;

    public BrushBatch(MultiParagraph multiParagraph) {
        this.multiParagraph = multiParagraph;
        List<ParagraphInfo> infos = multiParagraph.getParagraphInfoList$ui_text();
        this.paintEntries = new ArrayList(infos.size());
        for (ParagraphInfo info : infos) {
            this.paintEntries.add(new PaintEntry(info));
        }
    }
}
