package unnamed;

/**
 * Page orientation of a score, stored in pdf_files.orientation by its name: a page strictly wider
 * than high is LANDSCAPE, any other PORTRAIT.
 */
public enum Orientation2 {
    PORTRAIT,
    LANDSCAPE
}
