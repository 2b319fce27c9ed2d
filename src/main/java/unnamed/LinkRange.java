package unnamed;

/**
 * A link's range in the text (AnnotatedString.Range of a LinkAnnotation) as the link code reads
 * it: provider is the link annotation, start and end its character range (end exclusive).
 */
public final class LinkRange {
    public final Object provider;
    public final int start;
    public final int end;

    public LinkRange(Object provider, int start, int end) {
        this.provider = provider;
        this.start = start;
        this.end = end;
    }
}
