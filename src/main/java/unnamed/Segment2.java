/*
 * Pairs an offset and an optional ResponseElement with a pdfbox COSObjectKey, and orders entries
 * only by object number. ZERO is a shared entry, marked frozen, at offset 0 with object number 0.
 */
package unnamed;

import com.tom_roush.pdfbox.cos.COSObjectKey;

public final class Segment2 implements Comparable {
    public static final Segment2 ZERO;
    public final ResponseElement element;
    public final long offset;
    public final COSObjectKey key;
    public boolean frozen;

    static {
        Segment2 segment2 = new Segment2(0L, null, new COSObjectKey(0L, 65535));
        ZERO = segment2;
        segment2.frozen = true;
    }

    public Segment2(long offset, ResponseElement responseElement, COSObjectKey objectKey) {
        this.offset = offset;
        this.element = responseElement;
        this.key = objectKey;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Generation, offset and element are ignored, so entries with the same object number
        // compare as 0. A null argument returns -1, which places this entry before it.
        Segment2 segment2 = (Segment2) obj;
        if (segment2 != null) {
            long number = this.key.getNumber();
            long otherNumber = segment2.key.getNumber();
            // Comparing explicitly avoids the overflow that subtracting two long values could
            // cause.
            if (number < otherNumber) {
                return -1;
            }
            return number == otherNumber ? 0 : 1;
        }
        return -1;
    }
}
