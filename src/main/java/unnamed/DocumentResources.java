package unnamed;

/**
 * A PDF object or a model view over one (pdfbox's COSObjectable): getBaseObject is the object
 * itself as stored in the document.
 */
public interface DocumentResources {
    ResponseElement getBaseObject();
}
