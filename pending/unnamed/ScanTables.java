/*
 * Builds at class load a map from packed color-space id pairs to transforms: an identity transform
 * for RGB to RGB, plus ColorTransform objects for RGB to XYZ and XYZ to RGB.
 */
package unnamed;

public abstract class ScanTables {
    public static final TransformMap table;

    static {
        // keys pack two color space ids into 6-bit slots
        ColorSpace rgb = ColorEnum.rgb;
        int id = rgb.id;
        IdentityTransform rgb2RgbTransform = new IdentityTransform(rgb, rgb, 1);
        int from = rgb.id;
        ColorSpace xyz = ColorEnum.xyz;
        // Destination id sits in the upper slot and source id in the low six bits: source 2 and
        // destination 5 give 5 << 6 | 2 = 322, so ids above 63 would collide.
        int rgb2XyzTransform = xyz.id << 6 | from;
        ColorTransform xyz2XyzsTransform = new ColorTransform(rgb, xyz, 0);
        int xyz2RgbTransform = from << 6 | xyz.id;
        ColorTransform xyzTransform = new ColorTransform(xyz, rgb, 0);
        TransformMap defaults = ColorDefaults.sharedMap;
        TransformMap transforms = new TransformMap();
        transforms.put(id | id << 6, rgb2RgbTransform);
        transforms.put(rgb2XyzTransform, xyz2XyzsTransform);
        transforms.put(xyz2RgbTransform, xyzTransform);
        table = transforms;
    }
}
