/*
 * An immutable path segment holding two points, x1,y1 and x2,y2, with value equality over all four
 * coordinates.
 */
package unnamed;

public final class QuadToSegment extends OptionFlags {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, quadToSegment.x1) != 0 || Float.compare(this.y1, quadToSegment.y1) != 0 || Float.compare(this.x2, quadToSegment.x2) != 0 || Float.compare(this.y2, quadToSegment.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates the four fields with multiplier 31 in field order, starting from x1.
        return Float.hashCode(this.y2) + DbUtils.a(this.x2, DbUtils.a(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        float f = this.x1;
        float f2 = this.y1;
        float f3 = this.x2;
        float f4 = this.y2;
        // Output looks like QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        StringBuilder sbL = DbUtils.l("QuadTo(x1=", f, ", y1=", f2, ", x2=");
        sbL.append(f3);
        sbL.append(", y2=");
        sbL.append(f4);
        sbL.append(")");
        return sbL.toString();
    }
}
