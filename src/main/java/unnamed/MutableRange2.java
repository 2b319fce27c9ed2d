/*
 * A range with a fixed item, start and tag, and an end that is the only mutable field.
 * Integer.MIN_VALUE in end means unset, and toRange turns the range into a Segment.
 */
package unnamed;

public final class MutableRange2 {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange2(Object obj, int i, int i2, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }

    public MutableRange2(Object obj, int i, int i2, int i3) {
        // Bit 4 of i3 marks end as omitted and stores Integer.MIN_VALUE instead; for example, i3 =
        // 4 ignores i2. The tag is always empty through this constructor.
        this(obj, i, (i3 & 4) != 0 ? Integer.MIN_VALUE : i2, "");
    }

    public final Segment toRange(int i) {
        int i3 = this.end;
        // An unset end takes the argument. If that is also Integer.MIN_VALUE, Checks.b is called
        // with the message before the Segment is built.
        if (i3 == Integer.MIN_VALUE) {
            i3 = i;
        }
        boolean z = i3 != Integer.MIN_VALUE;
        if (!z) {
            Checks.b("Item.end should be set first");
        }
        int i4 = this.start;
        return new Segment(this.item, i4, i3, this.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange2)) {
            return false;
        }
        MutableRange2 mutableRange2 = (MutableRange2) obj;
        if (!ObjectUtils.h(this.item, mutableRange2.item)) {
            return false;
        }
        if (this.start != mutableRange2.start) {
            return false;
        }
        if (this.end != mutableRange2.end) {
            return false;
        }
        if (!ObjectUtils.h(this.tag, mutableRange2.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines item, start, end and tag with multiplier 31, the same fields equals compares.
        // Because end is mutable, changing it changes the hash.
        return this.tag.hashCode() + DbUtils.b(this.end, DbUtils.b(this.start, (this.item == null ? 0 : this.item.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.end;
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + i + ", tag=" + this.tag + ")";
    }
}
