package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ui-text's savers (Savers.kt) that the text restore lambdas of SwitchFunction3 hand to: the span
 * style saver, the annotation range list saver (private in ui-text, read by reflection) and the
 * text-unit saver, whose restored TextUnit is handed back as the app's packed TimePoint.
 */
public final class Savers {
    public static final SaverSpec styleSaver = of(SaversKt.getSpanStyleSaver());
    public static final SaverSpec listSaver = of(privateSaver("AnnotationRangeListSaver"));
    public static final SaverSpec timePointSaver = new SaverSpec(value -> {
        Object unit = SaversKt.getSaver(TextUnit.Companion).restore(value);
        return unit == null ? null : new TimePoint(packed(unit));
    });

    private Savers() {
    }

    private static SaverSpec of(Saver saver) {
        return new SaverSpec(value -> saver.restore(value));
    }

    private static Saver privateSaver(String name) {
        try {
            Field field = SaversKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Saver) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SaversKt." + name, e);
        }
    }

    /** The packed long of a boxed TextUnit (its value-class unbox). */
    private static long packed(Object unit) {
        try {
            Method unbox = TextUnit.class.getMethod("unbox-impl");
            return (Long) unbox.invoke(unit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextUnit.unbox-impl", e);
        }
    }
}
