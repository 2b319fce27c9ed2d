package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.material3.tokens.RadioButtonTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Java reach into material3's Kotlin-internal members that IntArrays' radio button (material3's
 * RadioButton) uses: the colour scheme local and token lookup, the radio tokens, the motion
 * scheme's specs and ColorScheme's cached default radio colours.
 */
public final class IntArraysInternals {
    private IntArraysInternals() {
    }

    /** LocalColorScheme. */
    public static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    /** ColorScheme.fromToken(token): the colour (packed) the scheme gives a ColorSchemeKeyTokens entry. */
    public static long colorFor(ColorScheme scheme, Object token) {
        return ColorSchemeKt.fromToken(scheme, (ColorSchemeKeyTokens) token);
    }

    public static Object radioSelectedColor() {
        return RadioButtonTokens.INSTANCE.getSelectedIconColor();
    }

    public static Object radioUnselectedColor() {
        return RadioButtonTokens.INSTANCE.getUnselectedIconColor();
    }

    public static Object radioDisabledSelectedColor() {
        return RadioButtonTokens.INSTANCE.getDisabledSelectedIconColor();
    }

    public static Object radioDisabledUnselectedColor() {
        return RadioButtonTokens.INSTANCE.getDisabledUnselectedIconColor();
    }

    /** RadioButtonTokens.IconSize in dp. */
    public static float radioIconSize() {
        // The getter's name carries Dp's mangling suffix, which Java source cannot spell.
        try {
            return (Float) RadioButtonTokens.class.getMethod("getIconSize-D9Ej5fM").invoke(RadioButtonTokens.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object fastSpatial() {
        return MotionSchemeKeyTokens.FastSpatial;
    }

    public static Object defaultEffects() {
        return MotionSchemeKeyTokens.DefaultEffects;
    }

    /** MotionSchemeKeyTokens.value(): the current motion scheme's spec for the token. */
    public static Object motionSpec(Object token, Composer composer) {
        return androidx.compose.material3.MotionSchemeKt.value((MotionSchemeKeyTokens) token, composer, 0);
    }

    /** ColorScheme.defaultRadioButtonColorsCached. */
    public static RadioButtonColors radioColorsCache(ColorScheme scheme) {
        return scheme.getDefaultRadioButtonColorsCached$material3();
    }

    public static void setRadioColorsCache(ColorScheme scheme, RadioButtonColors colors) {
        scheme.setDefaultRadioButtonColorsCached$material3(colors);
    }

    /** Foundation's Canvas(modifier, onDraw). */
    public static void canvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** material3's textFieldHorizontalIconPadding() in dp (the text field's icon padding, larger with a bigger font scale). */
    public static float textFieldIconPadding(Composer composer) {
        return androidx.compose.material3.internal.TextFieldImplKt.textFieldHorizontalIconPadding(composer, 0);
    }
}
