/*
 * Reduces a MultiParagraphIntrinsics to one width. It scans the paragraph infos, keeps the one
 * whose width is largest, and returns that width. mode picks which width is both compared and
 * returned: the max intrinsic width for 0 and the min intrinsic width for any other value. An
 * empty list returns 0.0.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import java.util.ArrayList;

/**
 * Picks the element of source's paragraph infos with the largest measured value and returns that
 * value, or 0 when the list is empty (Compose's MultiParagraphIntrinsics max/min intrinsic width).
 */
public final class MaxValueSelector implements ChannelSource {
    /**
     * Mode 0 compares max intrinsic widths; every other value falls to the default branch and uses
     * min intrinsic widths.
     */
    public final byte mode;
    public final MultiParagraphIntrinsics source;

    public MaxValueSelector(MultiParagraphIntrinsics source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        float fallback = 0.0F;
        Object maxElem = null;
        // The scan starts at index 1 because element 0 seeds the running maximum before the loop.
        int i = 1;
        MultiParagraphIntrinsics source = this.source;
        switch (mode) {
            case 0:
                {
                    ArrayList infos = (ArrayList) source.getInfoList$ui_text();
                    if (!infos.isEmpty()) {
                        maxElem = infos.get(0);
                        float maxValue = ((ParagraphIntrinsicInfo) maxElem).getIntrinsics().getMaxIntrinsicWidth();
                        int last = infos.size() - 1;
                        // With a single paragraph, last is 0, the loop is skipped, and element 0's
                        // width is returned.
                        if (1 <= last) {
                            while (true) {
                                Object candidate = infos.get(i);
                                float v = ((ParagraphIntrinsicInfo) candidate).getIntrinsics().getMaxIntrinsicWidth();
                                // Only a strictly larger width replaces the current best, so among
                                // equal widths the earliest paragraph is kept. For example, widths
                                // 3.0, 7.5, 7.5 and 2.0 keep element 1 and return 7.5.
                                // Float.compare ranks NaN above every number, so a NaN width would
                                // win.
                                if (Float.compare(maxValue, v) < 0) {
                                    maxElem = candidate;
                                    maxValue = v;
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo best = (ParagraphIntrinsicInfo) maxElem;
                    // The width is read again from the chosen info, which holds the same number as
                    // maxValue. On an empty list maxElem stays null and the 0.0 fallback is
                    // returned, boxed as a Float.
                    return best != null ? best.getIntrinsics().getMaxIntrinsicWidth() : fallback;
                }
            // This is the same scan as case 0 but over min intrinsic widths, and it still keeps
            // the largest; minimum widths 4.0 and 6.0 yield 6.0.
            default:
                {
                    ArrayList infos = (ArrayList) source.getInfoList$ui_text();
                    if (!infos.isEmpty()) {
                        maxElem = infos.get(0);
                        float maxValue = ((ParagraphIntrinsicInfo) maxElem).getIntrinsics().getMinIntrinsicWidth();
                        int last = infos.size() - 1;
                        if (1 <= last) {
                            while (true) {
                                Object candidate = infos.get(i);
                                float v = ((ParagraphIntrinsicInfo) candidate).getIntrinsics().getMinIntrinsicWidth();
                                if (Float.compare(maxValue, v) < 0) {
                                    maxElem = candidate;
                                    maxValue = v;
                                }
                                if (i == last) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo best = (ParagraphIntrinsicInfo) maxElem;
                    return best != null ? best.getIntrinsics().getMinIntrinsicWidth() : fallback;
                }
        }
    }
}
