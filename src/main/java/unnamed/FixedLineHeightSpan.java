/*
 * LineHeightSpan that forces each line's descent minus ascent to the ceiling of height, scaling
 * descent in proportion.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fmi) {
        int lineHeight = fmi.descent - fmi.ascent;
        // A zero or negative line height leaves the metrics untouched and avoids dividing by zero.
        if (lineHeight <= 0) return;

        int targetHeight = (int) (float) Math.ceil(height);
        float scaleFactor = (1.0f * targetHeight) / lineHeight;

        // Ascent -20, descent 5 and height 30.2 give target 31, scale 1.24, descent 7 and ascent
        // -24.
        fmi.descent = (int) Math.ceil((double) fmi.descent * scaleFactor);
        fmi.ascent = fmi.descent - targetHeight;
    }
}
