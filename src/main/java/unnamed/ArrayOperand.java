package unnamed;

/**
 * A PDF transformation matrix as the content stream writes it (pdfbox's util.Matrix): nine values
 * of a 3×3 matrix row by row, of which slots 0, 1, 3, 4, 6 and 7 are the a b c d e f operands.
 */
public final class ArrayOperand {
    public float[] values;

    /** The argument is unused; values are set by the caller. */
    public ArrayOperand(int unused) {
    }
}
