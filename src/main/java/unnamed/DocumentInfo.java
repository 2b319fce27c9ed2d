package unnamed;

/** The title and author a PDF's document-information dictionary gives (each null when absent). */
public final class DocumentInfo {
    public final String title;
    public final String author;

    public DocumentInfo(String title, String author) {
        this.title = title;
        this.author = author;
    }

}
