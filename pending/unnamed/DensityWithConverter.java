/*
 * Holds a density, a font scale and an SpConverter, converting packed unit values to pixels
 * through the converter and pixels back to packed values. Equality, hashing and the text form
 * cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements Scale {
    public final float density;
    public final float fontScale;
    public final SpConverter converter;

    public DensityWithConverter(float x, float y, SpConverter converter) {
        this.density = x;
        this.fontScale = y;
        this.converter = converter;
    }

    @Override
    public final float toPx(long j) {
        // Only a value whose type bits equal 4294967296L is converted, using its value bits; any
        // other type logs an error and returns 0.
        if (UnitTypes.equalsType(PackedUnit.typeBits(j), 4294967296L)) return this.converter.spToPx(PackedUnit.valueBits(j));
        Logger.error("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    /**
     * Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, which == would not.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DensityWithConverter)) {
            return false;
        }
        if (Float.compare(this.density, ((DensityWithConverter)object).density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, ((DensityWithConverter)object).fontScale) != 0) {
            return false;
        }
        if (this.converter.equals(((DensityWithConverter)object).converter)) return true;
        return false;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int n = Float.hashCode(this.density) * 31;
        n = DbUtils.hashWith(this.fontScale, n, 31) + this.converter.hashCode();
        return n;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = DbUtils.describe("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
        stringBuilder.append(this.converter);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Packs the converter's result with the same type tag that toPx accepts, so toPx(toSp(x))
     * passes its type check.
     */
    @Override
    public final long toSp(float f) {
        float f2 = this.converter.pxToSp(f);
        long j = 4294967296L;
        return AppUtils.packFloatBits(f2, j);
    }
}
