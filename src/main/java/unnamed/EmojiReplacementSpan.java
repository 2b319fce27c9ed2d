package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * Replacement span that draws one glyph from a GlyphRasterizer, sized to the font height of the
 * surrounding paint. getSize derives a scale from the line height and the glyph's stored height,
 * and stores the scaled width that draw later uses for the background rectangle. draw builds a
 * paint from any other character styles on the text, fills the background when a background colour
 * is set, and draws two chars from the rasterizer's source with its typeface.
 */
public final class EmojiReplacementSpan extends ReplacementSpan {
    /**
     * Reused across draw calls so that a new TextPaint is not allocated each time other styles
     * apply.
     */
    public TextPaint cachedPaint;
    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * -1 until getSize has run; draw uses whatever width the last getSize stored.
     */
    public short width = -1;
    public float scale = 1.0f;

    public EmojiReplacementSpan(GlyphRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int spanIndex;
        TextPaint textPaint = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
            // Other styles matter only when there is at least one span that is not just this span
            // alone.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                textPaint = this.cachedPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.cachedPaint = textPaint;
                }
                textPaint.set(paint);
                int length = characterStyleArr.length;
                for (spanIndex = 0; spanIndex < length; spanIndex++) {
                    CharacterStyle characterStyle = characterStyleArr[spanIndex];
                    // Metric-affecting spans are skipped here, because only draw state such as
                    // colour is wanted.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint);
                    }
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        Paint drawPaint = textPaint;
        if (drawPaint != null && textPaint.bgColor != 0) {
            // The background runs from x to x plus the width stored by getSize, and from top to
            // bottom.
            float right = this.width + x;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(textPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            // Style and colour are restored so the paint is left as it was for later drawing.
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        BreakSearch.get();
        float baseline = y;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        GlyphRasterizer rasterizer = this.rasterizer;
        ServiceBinding delayer = rasterizer.source;
        Typeface typeface = (Typeface) delayer.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars, so glyph n starts at char 2n.
        canvas.drawText((char[]) delayer.chars, rasterizer.index * 2, 2, x, baseline, drawPaint);
        // Restores the caller's typeface, which was swapped only for this draw.
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        int descent = metrics.descent;
        int ascent = metrics.ascent;
        // Worked example: ascent -40 and descent 10 give a line height of 50.
        int lineHeight = descent - ascent;
        float fontHeight = Math.abs(lineHeight) * 1.0f;
        GlyphRasterizer rasterizer = this.rasterizer;
        FlatTable heightTable = rasterizer.metadata();
        int heightOffset = heightTable.fieldOffset(14);
        // Field 14 is the stored height. With a height of 100 the scale is 50/100 = 0.5; when
        // fieldOffset returns 0 the divisor read is 0.
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        FlatTable heightTable2 = rasterizer.metadata();
        int heightOffset2 = heightTable2.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightTable2.buffer).getShort(heightOffset2 + heightTable2.position);
        }
        FlatTable widthTable = rasterizer.metadata();
        int widthOffset = widthTable.fieldOffset(12);
        // Field 12 is scaled the same way: a stored width of 120 at scale 0.5 gives 60, truncated
        // to an int and then to a short.
        int scaledWidth = (int) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);
        short s = (short) scaledWidth;
        this.width = s;
        // Copies the measured ascent, descent, top and bottom so the line keeps the paint's own
        // metrics.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = ascent;
            fontMetricsInt.descent = descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return s;
    }
}
