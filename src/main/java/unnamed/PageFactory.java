package unnamed;

import android.util.Log;

import java.io.File;

/**
 * Opens score files for the viewer.
 */
public final class PageFactory {
    private PageFactory() {
    }

    /** Opens the PDF at the path; null when the file is missing or pdfbox cannot read it. */
    public static Page fromPath(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new Page(path, new PageSession(PageReader.open(file)));
        } catch (Exception e) {
            String message = "open failed: " + path + ": " + e;
            try {
                Log.e("PageFactory", message);
            } catch (RuntimeException ignored) {
                System.out.println("E/PageFactory: " + message);
            }
            return null;
        }
    }
}
