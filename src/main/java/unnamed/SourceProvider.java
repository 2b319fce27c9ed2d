package unnamed;

/**
 * Something a PDF is read from, as a StateHolder keeps it (WrappedSource holds a PdfSource); the
 * holders read the source through their own fields, so this type declares no members.
 */
public interface SourceProvider {
}
