/*
 * Scale with no scaling: both axes always report a factor of 1.
 */
package unnamed;

public final class UnitScale implements Scale {

    @Override
    public final float getScaleX() {
        return 1.0F;
    }

    @Override
    public final float getScaleY() {
        return 1.0F;
    }

    public UnitScale() {

    }
}
