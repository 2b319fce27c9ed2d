/*
 * Value object for two points, (x0, y0) and (x1, y1), and a curved flag, with field-wise equals,
 * hashCode and toString. Equality and hash both follow the floats' bit-level comparison and the
 * flag.
 */
package unnamed;

public final class PathBox {

    public final float x0;

    public final float y0;

    public final float x1;

    public final float y1;

    public final boolean curved;

    public PathBox(float x0, float y0, float x1, float y1, boolean curved) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.curved = curved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PathBox) {
                PathBox pathBox = (PathBox) obj;
                // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f,
                // matching Float.hashCode used in hashCode.
                if (Float.compare(this.x0, pathBox.x0) == 0 && Float.compare(this.y0, pathBox.y0) == 0 && Float.compare(this.x1, pathBox.x1) == 0 && Float.compare(this.y1, pathBox.y1) == 0 && this.curved == pathBox.curved) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from x0's hash times 31, then feeds y0, x1 and y1 in turn with 31 into
        // DbUtils.combineHash, and finally adds the flag's hash.
        return Boolean.hashCode(this.curved) + DbUtils.combineHash(this.y1, DbUtils.combineHash(this.x1, DbUtils.combineHash(this.y0, Float.hashCode(this.x0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = DbUtils.startBuilder("PathBox(x0=", this.x0, ", y0=", this.y0, ", x1=");
        DbUtils.appendPair(builder, this.x1, ", y1=", this.y1, ", curved=");
        return builder.append(this.curved).append(")").toString();
    }
}
