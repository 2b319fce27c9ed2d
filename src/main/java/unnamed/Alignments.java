package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment constants under the names their callers use. */
public final class Alignments {
    private Alignments() {
    }

    /** A Box's default content alignment (Alignment.TopStart). */
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
}
