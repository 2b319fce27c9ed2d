package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas of the library screen, picked by kind. Kind 4 is the content of
 * ComposeHelpers.ExpandableSection's pull-to-refresh box: a BoxScope lambda that draws the
 * section's own content inside the box. Kind 5 is not content but a callback, see apply.
 */
public final class ContentWrapper implements Function3, TriFunction {
    public final byte kind;
    public final Object content;

    public ContentWrapper(byte kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Kind 5: the library screen's open callback as it hands it to the header menu's panel; it
     * opens what the panel asks for through the screen's own callback (the TriFunction content).
     */
    @Override
    public final Object apply(Object first, Object second, Object third) {
        if (this.kind != 5) {
            throw new IllegalStateException("ContentWrapper kind " + this.kind + " is not a callback");
        }
        return ((TriFunction) this.content).apply(first, second, third);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (this.kind == 5) {
            return apply(scope, composerArg, changedArg);
        }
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
