package unnamed;

import android.graphics.Paint;

/** Width of one line of a text note as the page draws it: the default typeface at the note's size. */
public final class TextMeasure {
    private TextMeasure() {
    }

    public static float width(String line, float fontSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        return paint.measureText(line);
    }
}
