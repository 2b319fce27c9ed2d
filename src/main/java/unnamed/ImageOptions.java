package unnamed;

/** The DeviceGray colour space: one component per colour (pdfbox's PDDeviceGray). */
public final class ImageOptions extends ColorSpaceBase {
    public static final ImageOptions GRAY = new ImageOptions();

    private ImageOptions() {
    }

    @Override
    public final String getTypeName() {
        return "DeviceGray";
    }

    @Override
    public final int getComponentCount() {
        return 1;
    }
}
