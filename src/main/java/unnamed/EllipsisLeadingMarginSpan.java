/*
 * Zero-width leading-margin span whose only effect is a horizontal canvas shift while the last
 * line of the layout is drawn, and only when that line is ellipsized. The shift is the sum of the
 * ellipsized left and right paddings that the Compose text helpers compute for that line. Other
 * lines, and a last line with no ellipsis, leave the canvas unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(
            Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout
    ) {
        // Without a layout or paint the paddings can't be measured, so nothing is shifted.
        if (layout == null || paint == null) return;
        int line = layout.getLineForOffset(start);
        int lastLine = layout.getLineCount() - 1;

        // Only the last line of the text can carry the ellipsis.
        if (line == lastLine) {
            int ellipsisCount = layout.getEllipsisCount(line);
            if (ellipsisCount > 0) {
                float ellipsisStart = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
                float ellipsisTotalWidth = ellipsisStart + IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
                if (ellipsisTotalWidth != 0) {
                    canvas.translate(ellipsisTotalWidth, 0);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Returning 0 reserves no margin, so the span affects only drawing and never the text
        // layout width.
        return 0;
    }
}
