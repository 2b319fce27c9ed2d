/*
 * Shared three-component colour space that reports the DeviceRGB name and carries a preset colour
 * whose three components are all zero.
 */
package unnamed;

public final class ZeroVector3 extends ColorSpaceBase {
    public static final ZeroVector3 INSTANCE = new ZeroVector3();
    public final PdfColor vector;

    public ZeroVector3() {
        // The colour is bound to this space through the second argument.
        this.vector = new PdfColor(new float[]{0.0f, 0.0f, 0.0f}, this);
    }

    @Override
    public final String getTypeName() {
        return PdfName.DEVICE_RGB.name;
    }

    @Override
    public final int getComponentCount() {
        return 3;
    }
}
