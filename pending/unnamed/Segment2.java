package unnamed;

public final class Segment2 implements Comparable {
    /**
     * Shared zero segment with key number 0; it is frozen at class load.
     */
    public static final Segment2 ZERO;
    public final ResponseElement element;
    public final long offset;
    public final ObjectKey key;
    public boolean frozen;

    static {
        Segment2 segment2 = new Segment2(0L, null, new ObjectKey(0L, 65535));
        ZERO = segment2;
        segment2.frozen = true;
    }

    public Segment2(long offset, ResponseElement responseElement, ObjectKey objectKey) {
        this.offset = offset;
        this.element = responseElement;
        this.key = objectKey;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Segment2 segment2 = (Segment2) obj;
        if (segment2 != null) {
            long number = this.key.number;
            long otherNumber = segment2.key.number;
            if (number < otherNumber) {
                return -1;
            }
            return number == otherNumber ? 0 : 1;
        }
        // A null argument sorts after this segment rather than throwing.
        return -1;
    }
}
