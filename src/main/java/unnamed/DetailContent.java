package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.compose.resources.StringResource;

/**
 * The confirm button of the library's delete dialog: "delete" removes the score's PDF file from
 * the library folder (on the IO dispatcher), closes the dialog (clears its state) and bumps the
 * screen's refresh count so the list is loaded again without it.
 */
public final class DetailContent implements Function2 {
    public final CoroutineScope scope;
    public final LibraryItem item;
    public final MutableState state;
    public final Counter refreshCount;

    public DetailContent(CoroutineScope scope, LibraryItem item, MutableState state, Counter refreshCount) {
        this.scope = scope;
        this.item = item;
        this.state = state;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final CoroutineScope scope = this.scope;
            final LibraryItem item = this.item;
            final MutableState state = this.state;
            final Counter refreshCount = this.refreshCount;
            Function0 onClick = () -> {
                Function2 delete = (coroutineScope, continuation) -> {
                    File file = new File(item.getPath());
                    // A file already gone counts as deleted; the list is reloaded either way.
                    if (file.exists() && !file.delete()) {
                        System.err.println("W/LibraryScreen: could not delete " + file);
                    }
                    state.setValue(null);
                    refreshCount.setIntValue(refreshCount.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                BuildersKt2.launch(scope, Dispatchers.getIO(), null, delete, 2);
                return Unit.INSTANCE;
            };
            Function3 label = FloatUtils.D(1126730785, (Function3) (rowScope, labelComposer, labelChanged) -> {
                Composer c = (Composer) labelComposer;
                if (c.shouldExecute((((Integer) labelChanged) & 0x11) != 16, ((Integer) labelChanged) & 1)) {
                    String text = Strings.d((StringResource) FieldTypeConstants.STRING_FACTORY_3.getValue(), new Object[0], c);
                    BasicText.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composer);
            FloatUtils.g(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
