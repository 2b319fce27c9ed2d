/*
 * Converts between dp and sp by one fixed factor: sp to dp multiplies and dp to sp divides. With
 * scale 1.5, 12 sp gives 18 dp and 18 dp gives 12 sp back. A scale of 0 makes dp to sp return
 * infinity or NaN.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float value) {
        return value / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float value) {
        return value * this.fontScale;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) other;
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
