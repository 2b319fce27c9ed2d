/*
 * An Android line-height span that resizes line metrics to a target lineHeight, splitting the
 * extra or missing space between top and bottom by topRatio. The first chooseHeight call with
 * non-empty metrics fills the cached fields, and later calls skip the computation once fixedAscent
 * holds a value. A line starting at offset 0 takes fixedAscent, and a line ending at spanEnd takes
 * fixedDescent. Those can keep the font's own edges when alignTop or alignBottom is set, while
 * other lines use minAscent and computedDescent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public int computedDescent;
    public int descentDelta;
    public int fixedAscent;
    public int fixedDescent;
    public final float lineHeight;
    public final boolean alignBottom;
    public final boolean alignTop;
    public int ascentDelta;
    public final int mode;
    public int minAscent;
    public final int spanEnd;
    public final float topRatio;

    public TopRatioLineHeightSpan(float lineHeight, int spanEnd,
                                  boolean alignTop, boolean alignBottom, float topRatio, int mode) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.mode = mode;
        // Integer.MIN_VALUE marks the metrics as not computed yet. chooseHeight tests fixedAscent
        // for it.
        this.fixedAscent = Integer.MIN_VALUE;
        this.minAscent = Integer.MIN_VALUE;
        this.computedDescent = Integer.MIN_VALUE;
        this.fixedDescent = Integer.MIN_VALUE;

        // A ratio of -1 tells chooseHeight to derive the ratio from the font's own share of
        // ascent.
        boolean validRatio = (0.0f <= topRatio && topRatio <= 1.0f) ||
                topRatio == -1.0f;
        if (!validRatio) {
            Checks.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightV, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        // A zero or negative font height leaves nothing to scale, so the metrics stay as they are.
        if (descent - ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.spanEnd;
        boolean keepsBoth = this.mode == 2;
        // A single line that both starts at 0 and ends at spanEnd, with both edges aligned, keeps
        // the font metrics, unless mode is 2.
        if (isFirstLine && isLastLine && this.alignTop && this.alignBottom && !keepsBoth) {
            return;
        }
        if (this.fixedAscent == Integer.MIN_VALUE) {
            float height = this.lineHeight;
            int ceilHeight = (int) (float) Math.ceil(height);
            int fontHeight = descent - ascent;
            int diff = ceilHeight - fontHeight;
            // In mode 1, a target no taller than the font keeps the font's metrics for every line,
            // with zero deltas.
            if (this.mode == 1 && diff <= 0) {
                int currentAscent = fontMetricsInt.ascent;
                this.minAscent = currentAscent;
                int currentDescent = fontMetricsInt.descent;
                this.computedDescent = currentDescent;
                this.fixedAscent = currentAscent;
                this.fixedDescent = currentDescent;
                this.ascentDelta = 0;
                this.descentDelta = 0;
            } else {
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    // With ascent -75 and descent 25, the derived ratio is 75/100 = 0.75.
                    ratio = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
                }
                // With target 120, font height 100 and ratio 0.75, diff is 20 and ceil(0.25*20) =
                // 5 goes below: descent 30, ascent 30-120 = -90, so 15 goes above. With target 80,
                // diff is -20 and ceil(-20*0.75) = -15: descent 10, ascent -70.
                int descentOffset = (int) (float) (diff <= 0 ? Math.ceil(diff * ratio) : Math.ceil((1.0f - ratio) * diff));
                int newDescent = fontMetricsInt.descent + descentOffset;
                this.computedDescent = newDescent;
                int newAscent = newDescent - ceilHeight;
                this.minAscent = newAscent;
                if (this.mode != 0 && diff < 0) {
                    if (this.mode == 2) {
                        int metricsAscent = fontMetricsInt.ascent;
                        // Ascents are negative, so with alignTop the larger one is chosen and the
                        // first line never rises above the font's ascent. Without alignTop the
                        // taller edge is used.
                        this.fixedAscent = this.alignTop ? Math.max(metricsAscent, newAscent) : Math.min(metricsAscent, newAscent);
                        int metricsDescent = fontMetricsInt.descent;
                        int computed = this.computedDescent;
                        // Likewise, alignBottom keeps the last line's descent no lower than the
                        // font's own, and the taller edge is used otherwise.
                        this.fixedDescent = this.alignBottom ? Math.min(metricsDescent, computed) : Math.max(metricsDescent, computed);
                        this.ascentDelta = 0;
                        this.descentDelta = 0;
                    }
                } else {
                    // Alignment pins the outer edges to the font's own metrics. The deltas record
                    // how far each fixed edge moved from the font's metrics, zero when pinned.
                    if (this.alignTop) {
                        newAscent = fontMetricsInt.ascent;
                    }
                    this.fixedAscent = newAscent;
                    if (this.alignBottom) {
                        newDescent = fontMetricsInt.descent;
                    }
                    this.fixedDescent = newDescent;
                    this.ascentDelta = fontMetricsInt.ascent - newAscent;
                    this.descentDelta = newDescent - fontMetricsInt.descent;
                }
            }
        }
        // Lines that do not start at offset 0 take the computed ascent, and lines that do not end
        // at spanEnd take the computed descent, so inner lines get the spacing derived from
        // lineHeight.
        fontMetricsInt.ascent = isFirstLine ? this.fixedAscent : this.minAscent;
        fontMetricsInt.descent = isLastLine ? this.fixedDescent : this.computedDescent;
    }
}
