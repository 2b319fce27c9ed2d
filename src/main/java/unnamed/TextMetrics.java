package unnamed;

import android.graphics.Paint;

/** Text measuring for the notes editor: a text note's line width at its font size. */
public final class TextMetrics {
    private TextMetrics() {
    }

    /** The width of one line of text drawn at the given text size. */
    public static float measureWidth(String line, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        return paint.measureText(line);
    }
}
