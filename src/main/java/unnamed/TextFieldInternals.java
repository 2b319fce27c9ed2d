package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 1.4's internal text-field pieces IntArrays' copy of OutlinedTextFieldLayout uses: the
 * OutlinedTextFieldMeasurePolicy (a package-private class, built by reflection), the label's
 * min-height modifier and line heights (TextFieldImplKt) and the minimum interactive size element.
 */
public final class TextFieldInternals {
    private TextFieldInternals() {
    }

    /**
     * new OutlinedTextFieldMeasurePolicy(onLabelMeasured, singleLine, labelPosition, labelProgress,
     * paddingValues, horizontalIconPadding (dp)); labelProgress is read as material3's FloatProducer.
     */
    public static MeasurePolicy outlinedMeasurePolicy(Function1 onLabelMeasured, boolean singleLine,
            TextFieldLabelPosition labelPosition, Function0 labelProgress, PaddingValues paddingValues,
            float horizontalIconPadding) {
        FloatProducer progress = () -> ((Number) labelProgress.invoke()).floatValue();
        try {
            Constructor<?> ctor = Class.forName("androidx.compose.material3.OutlinedTextFieldMeasurePolicy")
                    .getDeclaredConstructor(Function1.class, boolean.class, TextFieldLabelPosition.class,
                            FloatProducer.class, PaddingValues.class, float.class);
            ctor.setAccessible(true);
            return (MeasurePolicy) ctor.newInstance(onLabelMeasured, singleLine, labelPosition, progress,
                    paddingValues, horizontalIconPadding);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.material3.OutlinedTextFieldMeasurePolicy", e);
        }
    }

    /** Modifier.textFieldLabelMinHeight(minHeight): the label box is at least minHeight() tall. */
    public static Modifier labelMinHeight(Modifier modifier, Function0 minHeight) {
        return TextFieldImplKt.textFieldLabelMinHeight(modifier, minHeight);
    }

    /** MinTextLineHeight (dp). */
    public static float minTextLineHeight() {
        return TextFieldImplKt.getMinTextLineHeight();
    }

    /** MinFocusedLabelLineHeight (dp). */
    public static float minFocusedLabelLineHeight() {
        return TextFieldImplKt.getMinFocusedLabelLineHeight();
    }

    /** The element Modifier.minimumInteractiveComponentSize() appends (MinimumInteractiveModifier). */
    public static Modifier minimumInteractiveSize() {
        return androidx.compose.material3.MinimumInteractiveModifier.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
