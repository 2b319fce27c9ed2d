package unnamed;

/**
 * fontbox's Type1CharStringReader: the Type 1 char string of a glyph, by glyph name.
 */
public interface FontLookup {
    DeclarationHolder lookupGlyph(String glyphName);
}
