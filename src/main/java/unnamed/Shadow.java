/*
 * Immutable shadow description holding a packed color, a packed offset and a blur radius; equality
 * and hashing combine all three.
 */
package unnamed;

public final class Shadow {
    /**
     * With mask 7, None gets the default color, a zero offset and zero blur.
     */
    public static final Shadow None = new Shadow(0L, 7);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public Shadow(long j, int i) {
        // Bit 1 of i replaces the color with ColorUtil.fromArgb(0xFF000000L), and bit 4 sets the
        // blur to 0 instead of 24. The offset is always 0.
        this(((i & 1) != 0 ? ColorUtil.fromArgb(0xFF000000L) : j), 0L, ((i & 4) != 0 ? 0.0f : 24.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof Shadow)) {
            return false;
        }

        int seed = ColorComponents.SEED;
        if(!ColorValues.equalsValue(this.color, ((Shadow)obj).color)) {
            return false;
        }

        if(!ComponentGroup.equalsPacked(this.offset, ((Shadow)obj).offset)) {
            return false;
        }

        // Blur radii are compared with plain float equality.
        if(this.blurRadius != ((Shadow)obj).blurRadius) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorComponents.SEED;
        // The color hash times 31 is folded together with the offset by StringFormats.hashLong,
        // and then the blur's Float.hashCode is added.
        return Float.hashCode(this.blurRadius) + StringFormats.hashLong(this.offset, Long.hashCode(this.color) * 0x1F,
                        0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Shadow(color=");
        stringBuilder.append(ColorComponents.describe(this.color));
        stringBuilder.append(", offset=");
        stringBuilder.append(ComponentGroup.describe(this.offset));
        stringBuilder.append(", blurRadius=");
        stringBuilder.append(this.blurRadius);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
