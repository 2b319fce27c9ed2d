package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A PDF array object (pdfbox's COSArray). */
public final class PdfArray extends ResponseElement {
    public final List<ResponseElement> values = new ArrayList<>();

    /** Appends value's base object. */
    public final void add(DocumentResources value) {
        values.add(value.getBaseObject());
    }
}
