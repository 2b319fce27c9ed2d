package unnamed;

import com.tom_roush.fontbox.cff.CFFCharset;
import java.util.Map;

/**
 * fontbox's CFFCharset as the copied CFFType1Font lookup reads it: whether it is CID-keyed, its
 * glyph-name-to-SID map, and the GID for a SID.
 */
public final class FontCharset {
    public final CFFCharset charset;
    public final boolean isCid;
    public final Map nameMap;

    public FontCharset(CFFCharset charset) {
        this.charset = charset;
        this.isCid = charset.isCIDFont();
        this.nameMap = FontBoxAccess.nameToSid(charset);
    }

    public int gidForSid(int sid) {
        return FontBoxAccess.gidForSid(this.charset, sid);
    }
}
