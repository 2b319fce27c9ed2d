package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** Resolves a font family, weight, style and synthesis to a typeface (ui-text's FontFamily.Resolver). */
public interface FontResolverSpec {
    TypefaceResult resolveFont(FontFamily family, FontWeight weight, int style, int synthesis);
}
