package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * The library screen's colours, in Compose's packed Color form (what ColorKt.Color(argb) returns).
 * The screen is dark with white titles; these are the roles its composables use.
 */
public final class Colors2 {
    /** Section title bar background (dark grey). */
    public static final long b = ColorKt.Color(0xFF2C2C30L);
    /** Selected chip background (accent blue). */
    public static final long c = ColorKt.Color(0xFF3D7EFFL);
    /** Body text on the dark background: unselected chips, hints. */
    public static final long h = ColorKt.Color(0xFFC8C8CCL);
    /** Secondary text: file details, version line. */
    public static final long i = ColorKt.Color(0xFF8E8E93L);

    /** The sync button's background. */
    public static final long surface = b;
    /** The sync icon while a sync is active. */
    public static final long accent = c;
    /** The sync icon while no sync is active. */
    public static final long muted = i;
    /**
     * A static read left where the sync button decides its compact size (sRGB, read and unused,
     * as in SectionTitle).
     */
    public static final ColorSpace token = ColorSpaces.INSTANCE.getSrgb();

    /** color with its alpha set to alpha (ColorComponents.withAlpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorComponents.withAlpha(alpha, color);
    }

    private Colors2() {
    }
}
