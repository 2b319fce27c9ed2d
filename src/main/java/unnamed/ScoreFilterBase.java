package unnamed;

import java.io.IOException;

/**
 * An XObject resource (pdfbox's PDXObject): a stream drawn as a unit with the Do operator. Its
 * stream's Subtype says which kind it is; an Image is a PdfImage, a Form or PostScript XObject is
 * kept as read.
 */
public class ScoreFilterBase implements DocumentResources {
    public final PdfStream stream;

    public ScoreFilterBase(PdfStream stream) {
        this.stream = stream;
    }

    @Override
    public final ResponseElement getBaseObject() {
        return stream;
    }

    /**
     * The XObject over base (pdfbox's PDXObject.createXObject): null for null; base must be a
     * stream whose Subtype is Image, Form or PS, else an IOException is thrown.
     */
    public static ScoreFilterBase create(ResponseElement base, FontCache resources) {
        if (base == null) {
            return null;
        }
        if (!(base instanceof PdfStream)) {
            throw ScoreFilterBase.<RuntimeException>sneakyThrow(new IOException("Unexpected object type: " + base.getClass().getName()));
        }
        PdfStream stream = (PdfStream) base;
        ResponseElement subtype = stream.dict.getObject(ScoreFilterType.SUBTYPE);
        String name = subtype instanceof PdfName ? ((PdfName) subtype).name : null;
        if ("Image".equals(name)) {
            return new PdfImage(stream);
        }
        if ("Form".equals(name) || "PS".equals(name)) {
            return new ScoreFilterBase(stream);
        }
        throw ScoreFilterBase.<RuntimeException>sneakyThrow(new IOException("Invalid XObject Subtype: " + name));
    }

    // rethrows checked exceptions without declaring them, as pdfbox's IOException leaves getXObject
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
