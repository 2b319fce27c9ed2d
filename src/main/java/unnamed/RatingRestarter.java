package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.RatingStars: recomposes it with the flags it was called with (bit 0 forced on). */
public final class RatingRestarter implements Function2 {
    public final int rating;
    public final int changed;
    public RatingRestarter(int rating, int changed) {
        this.rating = rating;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeHelpers.RatingStars(this.rating, ComposerImpl.of(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
