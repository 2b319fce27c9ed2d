/*
 * Wraps a PDF dictionary and checks in the constructor that its Type entry matches the kind. Kind
 * 1 requires KIND_1, and every other kind, 0 included, requires KIND_DEFAULT. On a mismatch
 * Errors.typeMismatch reports the error and construction stops. toString appends the Subtype name
 * only for kind 0.
 */
package unnamed;

public final class TypedDictionary extends PdfDirectObject {
    public final byte kind;

    public TypedDictionary(PdfDictionary pdfDictionary, byte b) {
        super(pdfDictionary);
        this.kind = b;
        switch (b) {
            case 1:
                if (!pdfDictionary.getDictionaryObject(PdfName.TYPE).equals(PdfName.KIND_1)) {
                    Errors.typeMismatch("Provided dictionary is not of type '", PdfName.KIND_1, "'");
                    // If typeMismatch returns, throwing null raises a NullPointerException, so no
                    // instance is built on a mismatch.
                    throw null;
                }
                return;
            default:
                if (!pdfDictionary.getDictionaryObject(PdfName.TYPE).equals(PdfName.KIND_DEFAULT)) {
                    Errors.typeMismatch("Provided dictionary is not of type '", PdfName.KIND_DEFAULT, "'");
                    throw null;
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return super.toString() + " (" + dictionary.getNameAsString(PdfName.SUBTYPE) + ")";
            default:
                return super.toString();
        }
    }
}
