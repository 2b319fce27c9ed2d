/*
 * Encodes an octet string in BER form. Contents of at most 1000 bytes go out as one primitive
 * element with tag 4. Longer contents, or explicit children, use a constructed element with tag
 * 36, indefinite length and a closing pair of zero bytes. encode and encodedLength branch on
 * isConstructed in the same way, so the size one reports must stay in step with the bytes the
 * other writes.
 */
package unnamed;

import java.io.IOException;

public final class ConstructedOctetString extends EnumeratedValue {
    /**
     * Largest piece written when long contents are split, and also the size above which the string
     * counts as constructed.
     */
    public final short chunkSize;
    public final EnumeratedValue[] children;

    public ConstructedOctetString(byte[] contents, EnumeratedValue[] children) {
        super(contents);
        this.children = children;
        this.chunkSize = (short) 1000;
    }

    /**
     * Joins the contents of all elements in order. No elements give EMPTY, and one element gives
     * that element's own array. Otherwise the lengths are summed first: 3 and 5 bytes give an
     * 8-byte array with the second part copied at offset 3.
     */
    public static byte[] concatContents(EnumeratedValue[] elements) {
        int length = elements.length;
        if (length != 0) {
            if (length != 1) {
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    i += elements[i2].contents.length;
                }
                byte[] bArr = new byte[i];
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    byte[] bArr2 = elements[i4].contents;
                    System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
            }
            return elements[0].contents;
        }
        return EnumeratedValue.EMPTY;
    }

    @Override
    public final void encode(ColorStandards colorStandards, boolean z) throws IOException {
        boolean isConstructed = isConstructed();
        byte[] bArr = this.contents;
        if (!isConstructed) {
            int length = bArr.length;
            colorStandards.writeTag(4, z);
            colorStandards.writeLength(length);
            colorStandards.writeBytes(bArr, 0, length);
            return;
        }
        // The 0x80 length byte means indefinite length, so the end is marked by the two zero bytes
        // written below instead of a byte count.
        colorStandards.writeTag(36, z);
        colorStandards.writeByte(128);
        EnumeratedValue[] enumeratedValueArr = this.children;
        if (enumeratedValueArr != null) {
            colorStandards.writeChildren(enumeratedValueArr);
        } else {
            int min;
            // Without children the contents are cut into primitive pieces of at most 1000 bytes;
            // 2500 bytes become pieces of 1000, 1000 and 500.
            for (int i = 0; i < bArr.length; i += min) {
                min = Math.min(bArr.length - i, this.chunkSize);
                colorStandards.writeTag(4, true);
                colorStandards.writeLength(min);
                colorStandards.writeBytes(bArr, i, min);
            }
        }
        colorStandards.writeByte(0);
        colorStandards.writeByte(0);
    }

    @Override
    public final boolean isConstructed() {
        return this.children != null || this.contents.length > this.chunkSize;
    }

    @Override
    public final int encodedLength(boolean z) {
        boolean isConstructed = isConstructed();
        byte[] bArr = this.contents;
        if (!isConstructed) {
            return ColorStandards.lengthOf(bArr.length, z);
        }
        // Fixed overhead of the constructed form: the 0x80 byte and the two closing zeros make 3,
        // and the extra byte when z is set matches the tag written by writeTag.
        int i;
        if (z) {
            i = 4;
        } else {
            i = 3;
        }
        EnumeratedValue[] enumeratedValueArr = this.children;
        if (enumeratedValueArr != null) {
            for (EnumeratedValue enumeratedValue : enumeratedValueArr) {
                i += enumeratedValue.encodedLength(true);
            }
            return i;
        }
        // Mirrors the chunk loop in encode: 2500 bytes give two full 1000-byte pieces plus one
        // 500-byte piece, each measured with its own tag and length.
        int length = bArr.length;
        short s = this.chunkSize;
        int fullChunks = length / s;
        int i2 = ColorStandards.lengthOf(s, true) * fullChunks + i;
        int length2 = bArr.length - fullChunks * s;
        if (length2 > 0) {
            return ColorStandards.lengthOf(length2, true) + i2;
        }
        return i2;
    }
}
