package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Stack;

import com.tom_roush.pdfbox.util.NumberFormatUtil;

/**
 * Writes a page's content stream (pdfbox's PDPageContentStream): operands and operators go to
 * output; resources names the fonts and images the page uses. inTextMode is set between BT and
 * ET, and fontStack holds the current font per saved graphics state.
 */
public final class ContentWriter {
    public final OutputStream output;
    public final FontCache resources;
    public final Stack<PdfFont> fontStack = new Stack<>();
    public boolean inTextMode;
    private final byte[] formatBuffer = new byte[32];

    public ContentWriter(OutputStream output, FontCache resources) {
        this.output = output;
        this.resources = resources;
    }

    /** Writes the operator and a newline. */
    public final void writeOperator(String operator) throws IOException {
        output.write(operator.getBytes(CharsetHolder.DEFAULT));
        output.write('\n');
    }

    /** Writes a number operand with at most 5 decimals, then a space. */
    public final void writeOperand(float value) throws IOException {
        int length = NumberFormatUtil.formatFloatFast(value, 5, formatBuffer);
        if (length == -1) {
            output.write(new BigDecimal(value).setScale(5, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString().getBytes(CharsetHolder.DEFAULT));
        } else {
            output.write(formatBuffer, 0, length);
        }
        output.write(' ');
    }

    /** q: the current font is kept for the new state too. */
    public final void saveGraphicsState() throws IOException {
        if (!fontStack.isEmpty()) {
            fontStack.push(fontStack.peek());
        }
        writeOperator("q");
    }

    /** Q: back to the font of the saved state. */
    public final void restoreGraphicsState() throws IOException {
        if (!fontStack.isEmpty()) {
            fontStack.pop();
        }
        writeOperator("Q");
    }

    /** cm with the matrix's a b c d e f (slots 0, 1, 3, 4, 6, 7). */
    public final void transform(ArrayOperand matrix) throws IOException {
        float[] values = matrix.values;
        writeOperand(values[0]);
        writeOperand(values[1]);
        writeOperand(values[3]);
        writeOperand(values[4]);
        writeOperand(values[6]);
        writeOperand(values[7]);
        writeOperator("cm");
    }
}
