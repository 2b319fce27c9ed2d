package unnamed;

/**
 * The title and composer a PDF's document-information dictionary gives (each null when absent); the composer is the
 * dictionary's Author entry (Helpers.readPdfMetadata, read by the PDF analyser, ActionDispatcher 17).
 */
public final class DocumentInfo {
    public final String title;
    public final String composer;

    public DocumentInfo(String title, String composer) {
        this.title = title;
        this.composer = composer;
    }

}
