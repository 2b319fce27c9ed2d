package unnamed;

/**
 * What the pdf_files row of one library PDF gives the list after it was brought in step with the
 * file: the page count, the document's title and author, the content hash (the row id) and the
 * key its thumbnail is cached under.
 */
public final class SyncedRecord {
    public final int pageCount;
    public final String title;
    public final String author;
    public final String contentHash;
    public final String thumbnailKey;

    public SyncedRecord(int pageCount, String title, String author, String contentHash, String thumbnailKey) {
        this.pageCount = pageCount;
        this.title = title;
        this.author = author;
        this.contentHash = contentHash;
        this.thumbnailKey = thumbnailKey;
    }
}
