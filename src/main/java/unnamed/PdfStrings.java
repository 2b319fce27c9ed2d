package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** How a PDF string operand is written (pdfbox's COSWriter.writeString). */
public final class PdfStrings {
    private static final byte[] HEX = "0123456789ABCDEF".getBytes(CharsetHolder.DEFAULT);

    private PdfStrings() {
    }

    /**
     * Writes bytes as a literal string "(...)" with (, ) and \ escaped, or as a hex string
     * "<...>" when any byte is outside printable ASCII or is a CR or LF.
     */
    public static void writeString(OutputStream output, byte[] bytes) throws IOException {
        boolean isAscii = true;
        for (byte b : bytes) {
            if (b < 0 || b == 0x0d || b == 0x0a) {
                isAscii = false;
                break;
            }
        }
        if (isAscii) {
            output.write('(');
            for (byte b : bytes) {
                if (b == '(' || b == ')' || b == '\\') {
                    output.write('\\');
                }
                output.write(b);
            }
            output.write(')');
        } else {
            output.write('<');
            for (byte b : bytes) {
                output.write(HEX[(b >> 4) & 0x0f]);
                output.write(HEX[b & 0x0f]);
            }
            output.write('>');
        }
    }
}
