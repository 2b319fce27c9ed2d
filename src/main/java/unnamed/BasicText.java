package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * material3 Text(String) as the app calls it: the parameters it never sets (autoSize, fontStyle,
 * textDecoration, onTextLayout) are left out, while the changed and default masks still count
 * the full parameter list of material3's Text, so they are passed on unchanged.
 */
public final class BasicText {
    private static final MethodHandle TEXT = findText();
    /** SpanStyle's defaults constructor (…, int mask, DefaultConstructorMarker), which javac does not see. */
    private static final MethodHandle SPAN_STYLE = findSpanStyle();
    /** material3 Text(AnnotatedString, ...), Text-Z58ophY: the overload with autoSize and inlineContent. */
    private static final MethodHandle TEXT_ANNOTATED = findAnnotatedText();
    /** TextAlign.box-impl(int): the value class's boxing function, mangled for Java. */
    private static final MethodHandle TEXT_ALIGN = findTextAlign();

    private BasicText() {
    }

    private static MethodHandle findText() {
        try {
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Nvy7gAk",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, TextAutoSize.class,
                            long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                            int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.material3.TextKt.Text", e);
        }
    }

    private static MethodHandle findAnnotatedText() {
        try {
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text-Z58ophY",
                    MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, long.class, TextAutoSize.class,
                            long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                            int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.material3.TextKt.Text(AnnotatedString)", e);
        }
    }

    private static MethodHandle findSpanStyle() {
        try {
            return MethodHandles.publicLookup().findConstructor(SpanStyle.class,
                    MethodType.methodType(void.class, long.class, long.class, FontWeight.class, FontStyle.class,
                            FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class,
                            TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, Shadow.class,
                            int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.text.SpanStyle.<init>", e);
        }
    }

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) with
     * the defaults mask of Kotlin's default arguments: a set bit takes that parameter's default instead.
     */
    public static SpanStyle spanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
            long background, TextDecoration textDecoration, Shadow shadow, int defaults) {
        try {
            return (SpanStyle) SPAN_STYLE.invokeExact(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, defaults, (DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static MethodHandle findTextAlign() {
        try {
            return MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl",
                    MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.text.style.TextAlign.box-impl", e);
        }
    }

    /** The TextAlign of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    public static TextAlign textAlign(int value) {
        try {
            return (TextAlign) TEXT_ALIGN.invokeExact(value);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, fontWeight, fontFamily,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Text(AnnotatedString text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
     * minLines, inlineContent, onTextLayout, style): the parameters it never sets (autoSize, fontStyle, fontWeight,
     * fontFamily, textDecoration, textAlign) are left out; the masks count material3's full list and pass unchanged.
     */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT_ANNOTATED.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null,
                    (FontWeight) null, (FontFamily) null, letterSpacing, (TextDecoration) null, (TextAlign) null, lineHeight,
                    overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1,
                    defaults);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
