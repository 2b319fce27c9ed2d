package unnamed;

/** Which files the font folder scan keeps: these extensions, compared in lower case. */
public final class FontFileRules {

    public static final FontFileRules instance = new FontFileRules();

    public final String[] extensions = {".ttf", ".otf", ".pfb", ".ttc"};

    private FontFileRules() {
    }
}
