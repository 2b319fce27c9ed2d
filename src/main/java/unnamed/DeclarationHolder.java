package unnamed;

import com.tom_roush.fontbox.cff.Type1CharString;

/**
 * A glyph's Type 1 char string (fontbox's Type1CharString) as FontLookup hands it out.
 */
public class DeclarationHolder {
    public final Type1CharString charString;

    public DeclarationHolder(Type1CharString charString) {
        this.charString = charString;
    }
}
