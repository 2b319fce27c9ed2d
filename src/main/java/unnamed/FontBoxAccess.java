package unnamed;

import static unnamed.ReflectionAccess.*;

import com.tom_roush.fontbox.cff.CFFCharset;
import com.tom_roush.fontbox.cff.CFFType1Font;
import com.tom_roush.fontbox.cff.Type2CharString;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The non-public fontbox (pdfbox-android) members that the app's copy of CFFType1Font's
 * getType1CharString (ColorStandards.lookupGlyph) calls: the charset's name-to-SID map and its
 * SID-to-GID lookup, and the font's getType2CharString(gid, name). Each is the library's own
 * member, reached by reflection; what the library throws is passed on unchanged.
 */
public final class FontBoxAccess {

    private static final Field NAME_TO_SID = field(CFFCharset.class, "nameToSid");
    private static final Method GID_FOR_SID = method(CFFCharset.class, "getGIDForSID", int.class);
    private static final Method TYPE2_CHAR_STRING = method(CFFType1Font.class, "getType2CharString", int.class, String.class);

    private FontBoxAccess() {
    }

    public static Map nameToSid(CFFCharset charset) {
        try {
            return (Map) NAME_TO_SID.get(charset);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int gidForSid(CFFCharset charset, int sid) {
        return (Integer) invoke(GID_FOR_SID, charset, sid);
    }

    /** The font's cached Type 2 char string for gid, named name; throws IOException as fontbox does. */
    public static Type2CharString type2CharString(CFFType1Font font, int gid, String name) {
        return (Type2CharString) invoke(TYPE2_CHAR_STRING, font, gid, name);
    }
}
