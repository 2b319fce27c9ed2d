package unnamed;

import com.tom_roush.fontbox.cff.Type2CharString;

/**
 * A CFF glyph's Type 2 char string (fontbox's Type2CharString), which is also a Type 1 char string.
 */
public class GlyphSpec extends DeclarationHolder {
    public final Type2CharString type2;

    public GlyphSpec(Type2CharString charString) {
        super(charString);
        this.type2 = charString;
    }
}
