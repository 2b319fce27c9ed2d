package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Text span that turns underline and strike-through on or off on the paint according to its two
 * flags.
 */
public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Both flags are written on each draw, so false clears a decoration the paint already had.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
