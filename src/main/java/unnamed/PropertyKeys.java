package unnamed;

import androidx.compose.ui.semantics.LiveRegionMode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The semantics keys the semantics blocks of PdfDatabaseActionHandler set: k the live region
 * (polite is its value: LiveRegionMode.Polite, 0, boxed), d the pane title, u the traversal index.
 */
public final class PropertyKeys {
    public static final SemanticsPropertyKey k = SemanticsProperties.INSTANCE.getLiveRegion();
    public static final SemanticsPropertyKey d = SemanticsProperties.INSTANCE.getPaneTitle();
    public static final SemanticsPropertyKey u = SemanticsProperties.INSTANCE.getTraversalIndex();
    public static final Object polite = box(0);

    private PropertyKeys() {
    }

    private static Object box(int mode) {
        try {
            return MethodHandles.publicLookup().findStatic(LiveRegionMode.class, "box-impl",
                    MethodType.methodType(LiveRegionMode.class, int.class)).invoke(mode);
        } catch (Throwable e) {
            throw new LinkageError("androidx.compose.ui.semantics.LiveRegionMode.box-impl", e);
        }
    }
}
