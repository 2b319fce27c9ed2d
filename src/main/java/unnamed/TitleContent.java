package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

/**
 * Text slots of dialogs and headers, picked by kind. Kind 1 draws the given text as it is (the
 * tooltip of LoadingContent's tooltip box, a TooltipScope lambda). Kind 15 is the text of the library's delete dialog:
 * main_delete_message for the score about to be deleted (a LibraryItem), named by its file name.
 */
public final class TitleContent implements Function2, Function3 {
    public final byte kind;
    public final Object value;

    public TitleContent(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text;
            switch (this.kind) {
                case 1:
                    text = (String) this.value;
                    break;
                case 15:
                    text = Strings.d((StringResource) FieldTypeConstants.STRING_FACTORY_6.getValue(),
                            new Object[]{((LibraryItem) this.value).getName()}, composer);
                    break;
                default:
                    throw new IllegalStateException("TitleContent kind " + this.kind);
            }
            // Every parameter but the text takes Text's default (mask bits 1 to 17).
            BasicText.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * As a slot with a receiver (a tooltip's TooltipScope, unused): the same text. The receiver's
     * changed bits (1 to 3) are dropped and its skip bit (4) moved to bit 1 of the plain form.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = ((Integer) changedArg).intValue();
        return invoke(composerArg, Integer.valueOf((changed & 1) | ((changed >> 3) & 2)));
    }
}
