package unnamed;

import androidx.compose.foundation.gestures.ScrollableKt;

/** Default contexts: defaultContext is foundation's DefaultScrollMotionDurationScale (scale factor 1). */
public final class Contexts {
    public static final ScopeContext defaultContext = new ScopeContext(ScrollableKt.getDefaultScrollMotionDurationScale());

    private Contexts() {
    }
}
