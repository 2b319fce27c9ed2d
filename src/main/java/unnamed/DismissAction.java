package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

/**
 * Dismiss buttons of the library's dialogs, picked by kind. Kind 3 is the delete dialog's "cancel"
 * button: it clears the dialog's state (the score about to be deleted), which closes the dialog
 * and deletes nothing.
 */
public final class DismissAction implements Function2 {
    public final MutableState state;
    public final byte kind;

    public DismissAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (this.kind != 3) {
            throw new IllegalStateException("DismissAction kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final MutableState target = this.state;
            Function0 onClick = () -> {
                target.setValue(null);
                return Unit.INSTANCE;
            };
            Function3 label = FloatUtils.D(-1416542394, (Function3) (rowScope, labelComposer, labelChanged) -> {
                Composer c = (Composer) labelComposer;
                if (c.shouldExecute((((Integer) labelChanged) & 0x11) != 16, ((Integer) labelChanged) & 1)) {
                    String text = Strings.d((StringResource) FieldTypeConstants.INDEX_FIELD_4.getValue(), new Object[0], c);
                    BasicText.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer);
            // Only onClick and the content are given; the other TextButton parameters take their
            // defaults (mask 510).
            FloatUtils.g(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
