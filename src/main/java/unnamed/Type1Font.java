package unnamed;

import com.tom_roush.fontbox.cff.CFFType1Font;

/**
 * fontbox's Type 1-equivalent CFF font (CFFType1Font) as the copy of its getType1CharString
 * reads it: its charset, and the cached Type 2 char string of a glyph by GID and name.
 */
public final class Type1Font {
    public final CFFType1Font font;
    public final FontCharset charset;

    public Type1Font(CFFType1Font font) {
        this.font = font;
        this.charset = new FontCharset(font.getCharset());
    }

    public GlyphSpec getGlyph(int gid, String name) {
        return new GlyphSpec(FontBoxAccess.type2CharString(this.font, gid, name));
    }
}
