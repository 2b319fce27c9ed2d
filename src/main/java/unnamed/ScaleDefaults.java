package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * The content scale the app's painter modifier always uses (PainterElement: R8 folded the
 * parameter, every caller passing the same value): ContentScale.Fit, the default of both Image and
 * Icon. AnnouncementUtils' Fit (computeScale) reads it only as the class's initialisation.
 */
public final class ScaleDefaults {
    public static final ContentScale DEFAULT = ContentScale.Companion.getFit();

    private ScaleDefaults() {
    }
}
