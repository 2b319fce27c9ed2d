package unnamed;

/**
 * The PDF analyser's Kotlin object. The first commit only reads its INSTANCE in the PdfAnalyzer
 * (ActionDispatcher kind 17) before hashing the file, an R8 class-init read; none of its members
 * survived.
 */
public final class AnalyzerDefaults {
    public static final AnalyzerDefaults INSTANCE = new AnalyzerDefaults();

    private AnalyzerDefaults() {
    }
}
