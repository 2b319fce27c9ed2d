/*
 * Answers display-feature inset queries from the platform WindowInsets held by the base class.
 * Each query first converts the library's feature-type code with
 * DisplayFeatureTypes.toPlatformType, then asks the platform for bounding rectangles.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayFeaturesInsets extends DisplayFeatureInsetsBase {
    public DisplayFeaturesInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Left empty because nothing is cached here: each query reads the platform insets directly.
     */
    @Override
    public void refresh() {

    }

    @Override
    public List<Rect> getBoundingRects(int displayFeatureType) {
        int displayFeatureType2 = DisplayFeatureTypes.toPlatformType(displayFeatureType);
        return this.platformInsets.getBoundingRects(displayFeatureType2);
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int displayFeatureType) {
        int displayFeatureType2 = DisplayFeatureTypes.toPlatformType(displayFeatureType);
        return this.platformInsets.getBoundingRectsIgnoringVisibility(displayFeatureType2);
    }
}
