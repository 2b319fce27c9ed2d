package unnamed;

import kotlin.text.CharsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

/**
 * The library screen's composable singletons (lambdas that capture nothing, built once).
 * e is the content of a file row's delete button in file-management mode: the "delete" label,
 * in the button's own content colour. d is the title of the delete dialog that button opens.
 */
public final class CharClass {
    /** The removed-slot marker of GestureState (LongSparseArray's DELETED). */
    public static final Object DELETED = new Object();

    public static final ComposableLambda e = new ComposableLambdaImpl("CharClass.e".hashCode(), false, new Function3() {
        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                String label = Strings.d((StringResource) FieldTypeConstants.STRING_FACTORY_3.getValue(), new Object[0], composer);
                // Every parameter but the text takes Text's default (mask bits 1 to 17), so the
                // label is drawn in the TextButton's content colour.
                BasicText.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    /** The title of the library's delete dialog: main_delete_title. */
    public static final ComposableLambda d = new ComposableLambdaImpl("CharClass.d".hashCode(), false, new Function2() {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String title = Strings.d((StringResource) FieldTypeConstants.STRING_FACTORY_7.getValue(), new Object[0], composer);
                BasicText.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    /**
     * The Float vector converter (Float.VectorConverter), as TaskRunner case 19 turns an
     * animation's velocity vector back into a velocity with it.
     */
    public static final Source defaultSource = Sources.FLOAT;

    private CharClass() {
    }

    /** Whether the character is whitespace (kotlin's Char.isWhitespace). */
    public static boolean isSpace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
