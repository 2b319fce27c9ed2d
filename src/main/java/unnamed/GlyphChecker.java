package unnamed;

import android.text.TextPaint;
import androidx.emoji2.text.EmojiCompat;

/**
 * Asks the system font whether it can draw a sequence (emoji2's DefaultGlyphChecker): the text is
 * copied into a per-thread builder and measured with a small paint.
 */
public final class GlyphChecker implements EmojiCompat.GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();
    public final TextPaint paint;

    public GlyphChecker() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }

    @Override
    public boolean hasGlyph(CharSequence cs, int start, int end, int sdkAdded) {
        StringBuilder sb = builderCache.get();
        if (sb == null) {
            sb = new StringBuilder();
            builderCache.set(sb);
        }
        sb.setLength(0);
        for (int i = start; i < end; i++) {
            sb.append(cs.charAt(i));
        }
        return this.paint.hasGlyph(sb.toString());
    }
}
