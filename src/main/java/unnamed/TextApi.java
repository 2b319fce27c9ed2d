/*
 * Static helpers around Android text APIs: shaping a single space with a paint, reading the font
 * of the first shaped glyph, fetching a translation response's text value, and asking a
 * text-selection request to include classification.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class TextApi {

    public static Font firstFont(final PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(final Paint text_paint) {
        // Shapes the one-character run with no offset and left-to-right direction, so firstFont on
        // the result gives the font the paint picks for a space.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, text_paint);
    }

    public static TranslationResponseValue getTranslatedText(final ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void includeClassification(final TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
