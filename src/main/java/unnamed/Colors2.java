package unnamed;

import androidx.compose.ui.graphics.ColorKt;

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

    private Colors2() {
    }
}
