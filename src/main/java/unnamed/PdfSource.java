package unnamed;

/**
 * A text field's edit processor (ui-text's EditProcessor): value is the last value handed to the
 * field and buffer the edit buffer commands apply to; both start from the same text and selection.
 */
public final class PdfSource {
    public final byte kind;
    public final boolean flag;
    public BoxHolder value;
    public vw0 buffer;

    public PdfSource(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
