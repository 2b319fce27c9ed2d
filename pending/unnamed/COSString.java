/*
 * Holds a PDF string's raw bytes and converts between them and Java text. Text in which every
 * character has a code in TextEncodingTable becomes one byte per character; otherwise the whole
 * text is stored as UTF-16BE after an FE FF byte order mark. getText reverses either form, and
 * writeTo passes the raw bytes to CosWriter.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class COSString extends ResponseElement {
    /**
     * Read once when the class loads, from the system property of that name; it is false when the
     * property is absent.
     */
    public static final boolean FORCE_PARSING = Boolean.getBoolean("com.tom_roush.pdfbox.forceParsing");

    /**
     * Raw encoded bytes. The byte[] constructor stores a clone, so later changes to the caller's
     * array do not reach this string.
     */
    public byte[] bytes;

    public COSString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public COSString(String text) {
        // This first pass picks the encoding for the whole text: one character without a code
        // switches every character to UTF-16.
        for (char c : text.toCharArray()) {
            if (!TextEncodingTable.CHAR_TO_CODE.containsKey(c)) {
                // a character has no single-byte code, so store UTF-16BE with a byte order mark
                byte[] utf16 = text.getBytes(PdfCharsets.UTF_16BE);
                // Two extra slots hold the mark. For example, a two-character text gives 4 UTF-16
                // bytes and a 6-byte array.
                byte[] bytes = new byte[utf16.length + 2];
                this.bytes = bytes;
                bytes[0] = (byte) 0xFE;
                bytes[1] = (byte) 0xFF;
                System.arraycopy(utf16, 0, bytes, 2, utf16.length);
                return;
            }
        }
        int[] codeList = TextEncodingTable.CODE_TO_CHAR;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (char c : text.toCharArray()) {
            Integer code = (Integer) TextEncodingTable.CHAR_TO_CODE.get(c);
            if (code == null) {
                out.write(0);
            } else {
                out.write((int) code);
            }
        }
        this.bytes = out.toByteArray();
    }

    @Override
    public Object writeTo(CosWriter visitor) throws IOException {
        CosWriter.writeString(visitor.output, bytes);
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof COSString) {
            COSString cosOther = (COSString) other;
            // Equality compares decoded text, so two different byte forms that decode to the same
            // text are equal.
            return getText().equals(cosOther.getText());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    public String getText() {
        // Return unicode string if BOM is present
        if (bytes.length >= 2) {
            // FE FF selects big-endian and FF FE selects little-endian. In both cases the two mark
            // bytes are left out of the decoded text.
            if ((bytes[0] & 0xff) == 254 && (bytes[1] & 0xff) == 255) {
                return new String(bytes, 2, bytes.length - 2, PdfCharsets.UTF_16BE);
            } else if ((bytes[0] & 0xff) == 255 && (bytes[1] & 0xff) == 254) {
                return new String(bytes, 2, bytes.length - 2, PdfCharsets.UTF_16LE);
            }
        }
        // Otherwise decode each byte through the code table
        int[] codes = TextEncodingTable.CODE_TO_CHAR;
        StringBuilder builder = new StringBuilder();
        for (byte b : this.bytes) {
            // Masking turns the signed byte into 0..255, the index into CODE_TO_CHAR. For example,
            // byte -1 becomes 255.
            int code = b & 0xFF;
            int[] codeList = TextEncodingTable.CODE_TO_CHAR;
            if (code >= 256) {
                builder.append('?');
            } else {
                builder.append((char) codeList[code]);
            }
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "COSString{" + getText() + "}";
    }
}
