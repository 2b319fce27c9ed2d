package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A PDF document being written: the indirect objects created for it, in creation order. */
public final class PdfDocument {
    public final List<ResponseElement> objects = new ArrayList<>();

    /** Registers an object of this document (an image stream, a font dictionary). */
    public final void add(ResponseElement object) {
        objects.add(object);
    }
}
