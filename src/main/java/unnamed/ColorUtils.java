package unnamed;

/** Color's equality on packed colors, as the shrunk brush code calls it. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean equalsColor(long a, long b) {
        return ColorValues.equalsValue(a, b);
    }
}
