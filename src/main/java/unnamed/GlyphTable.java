package unnamed;

import com.tom_roush.fontbox.cff.CFFCIDFont;
import java.io.IOException;

/**
 * fontbox's CID-keyed CFF font (CFFCIDFont) as its Type 1 char string reader uses it: glyphAt(cid)
 * is the font's Type 2 char string for that CID. It throws IOException as fontbox does.
 */
public final class GlyphTable {
    public final CFFCIDFont font;

    public GlyphTable(CFFCIDFont font) {
        this.font = font;
    }

    public GlyphSpec glyphAt(int cid) {
        try {
            return new GlyphSpec(this.font.getType2CharString(cid));
        } catch (IOException e) {
            throw GlyphTable.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
