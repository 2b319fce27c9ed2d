package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * File predicates for PathFile.listFiltered, one per kind. Kind 19: a regular file with the pdf
 * extension, any case (the settings' delete_all_pdf counts the library's pdfs with it; the same test
 * as the upload server's and SyncJoins' isPdfFile).
 */
public final class FileMatcher implements Function1 {
    public final byte kind;

    public FileMatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object file) {
        switch (this.kind) {
            case 19: {
                PathFile path = (PathFile) file;
                return Boolean.valueOf(path.isFile() && path.extension().equalsIgnoreCase("pdf"));
            }
            default:
                throw new IllegalStateException("no FileMatcher kind " + this.kind);
        }
    }
}
