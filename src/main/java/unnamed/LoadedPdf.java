package unnamed;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/** A PDF opened with pdfbox-android for score layout analysis (ActionDispatcher 22): the document and its catalog's page tree. */
public final class LoadedPdf implements Closeable {
    public final PDDocument pdf;

    public LoadedPdf(PDDocument pdf) {
        this.pdf = pdf;
    }

    /**
     * Opens the file with pdfbox-android; failures (unreadable, encrypted) are thrown. Its font
     * metrics come from the app's assets, so the resource loader is started first (as PageReader.open does).
     */
    public static LoadedPdf load(File file) throws IOException {
        PageReader.startResourceLoader(AppContextHolder.context);
        return new LoadedPdf(PDDocument.load(file));
    }

    public final Catalog catalog() {
        return new Catalog(this);
    }

    @Override
    public final void close() throws IOException {
        pdf.close();
    }

    /** The document catalog. */
    public static final class Catalog {
        public final LoadedPdf owner;

        Catalog(LoadedPdf owner) {
            this.owner = owner;
        }

        public final PageTree pages() {
            return new PageTree(owner.pdf.getDocumentCatalog().getPages().getCOSObject());
        }
    }

    /** The root of the page tree: its dictionary holds the page Count. */
    public static final class PageTree {
        public final COSDictionary dictionary;

        PageTree(COSDictionary dictionary) {
            this.dictionary = dictionary;
        }
    }
}
