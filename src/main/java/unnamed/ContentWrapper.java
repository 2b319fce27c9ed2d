package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas of the library screen, picked by kind. Kind 4 is the content of
 * ComposeHelpers.ExpandableSection's pull-to-refresh box: a BoxScope lambda that draws the
 * section's own content inside the box.
 */
public final class ContentWrapper implements Function3 {
    public final byte kind;
    public final Object content;

    public ContentWrapper(byte kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The box scope is not read, so only the composer's own skip check applies (bits 0 and 4).
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ((Function2) this.content).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
