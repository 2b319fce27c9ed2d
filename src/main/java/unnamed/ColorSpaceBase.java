package unnamed;

/**
 * A PDF colour space (pdfbox's PDColorSpace): its name as written in the document and how many
 * components a colour in it has.
 */
public abstract class ColorSpaceBase {
    public abstract String getTypeName();

    public abstract int getComponentCount();
}
