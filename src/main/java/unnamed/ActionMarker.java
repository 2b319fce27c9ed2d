package unnamed;

/**
 * The marker parameter of PdfDatabaseActionHandler's second constructor, which picks its
 * lookup of a pdf_files row by id; callers pass null.
 */
public final class ActionMarker {
    private ActionMarker() {
    }
}
