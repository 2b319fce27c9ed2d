package unnamed;

import java.io.File;
import java.io.IOException;

/** Opens a PDF file for analysis (ActionDispatcher kind 17). */
public final class PdfOpener {
    private PdfOpener() {
    }

    /**
     * The PDF at path opened with the app's engine (PageReader), or null when there is no readable
     * file there; a file that is not a valid PDF throws.
     */
    public static OpenedPdf open(String path) throws IOException {
        File file = new File(path);
        if (!file.isFile() || !file.canRead()) {
            return null;
        }
        return new OpenedPdf(PageReader.open(file));
    }
}
