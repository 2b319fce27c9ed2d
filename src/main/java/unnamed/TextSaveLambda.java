package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * The save halves of ui-text's savers (Savers.kt) whose restore halves are SwitchFunction3's cases
 * 25-29: kind k here saves what case k + 20 there restores. 5 saves an annotated string as
 * [text, spans], 6 a font weight as its int, 7 a geometric transform as [scaleX, skewX], 8 a text
 * indent as its two saved text units, and every other kind a decoration mask as its int.
 */
public final class TextSaveLambda implements Function2 {

    public final byte kind;

    public TextSaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        SaverScope saverScope = (SaverScope) scope;
        switch (kind) {
            case 5: {
                AnnotatedText text = (AnnotatedText) value;
                ArrayList saved = new ArrayList();
                saved.add(text.text);
                // Like ui-text's save(value, saver, scope): a null value is saved as FALSE.
                saved.add(text.spans == null ? Boolean.FALSE : rangeListSaver().save(saverScope, text.spans));
                return saved;
            }
            case 6:
                return ((IntHolder) value).value;
            case 7: {
                FloatPair transform = (FloatPair) value;
                ArrayList saved = new ArrayList();
                saved.add(transform.first);
                saved.add(transform.second);
                return saved;
            }
            case 8: {
                TimeRange indent = (TimeRange) value;
                Saver unitSaver = SaversKt.getSaver(TextUnit.Companion);
                ArrayList saved = new ArrayList();
                saved.add(unitSaver.save(saverScope, textUnit(indent.first)));
                saved.add(unitSaver.save(saverScope, textUnit(indent.rest)));
                return saved;
            }
            default:
                return ((IndexValue) value).value;
        }
    }

    /** ui-text's AnnotationRangeListSaver (private there, read by reflection as Savers does). */
    private static Saver rangeListSaver() {
        try {
            Field field = SaversKt.class.getDeclaredField("AnnotationRangeListSaver");
            field.setAccessible(true);
            return (Saver) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SaversKt.AnnotationRangeListSaver", e);
        }
    }

    /** The boxed TextUnit of a packed length (its value-class box). */
    private static Object textUnit(long packed) {
        try {
            Method box = TextUnit.class.getMethod("box-impl", long.class);
            return box.invoke(null, packed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextUnit.box-impl", e);
        }
    }
}
