/*
 * Builds text span styles: merge overlays the given attributes on an existing rk4 and returns that
 * same instance when none would change it, otherwise a new rk4 in which every attribute left
 * absent is taken from the old one. The static fields fix default text units and a default brush
 * once, at class initialisation. The two lerp helpers interpolate between values, in one step for
 * arbitrary objects and numerically for text units of the same type.
 */
package unnamed;

public abstract class TextStyleMerger
{
    public static final long FontSize14Sp;
    public static final long FontSizeZeroSp;
    public static final long UnspecifiedColor;
    public static final Measurement DefaultBrush;
    
    static {
        FontSize14Sp = AppUtils.textUnitOf(14);
        FontSizeZeroSp = AppUtils.textUnitOf(0);
        UnspecifiedColor = ColorComponents.UNSPECIFIED;
        final long defaultColor = ColorComponents.DEFAULT_COLOR;
        Measurement measurement;
        // A colour equal to 16L yields EmptyBrush.INSTANCE instead of a SolidBrush; merge applies
        // the same rule to its colour argument.
        if (defaultColor != 16L) {
            measurement = new SolidBrush(defaultColor);
        }
        else {
            measurement = EmptyBrush.INSTANCE;
        }
        DefaultBrush = measurement;
    }
    
    public static final rk4 merge(final rk4 spanStyle, final long color, final Renderer renderer, final float alpha, final long fontSize, final ab1 fontWeight, final ya1 fontStyle, final za1 fontSynthesis, ms4 fontFamily, final String fontFeatureSettings, final long letterSpacing, final im baselineShift, final ex4 textGeometricTransform, final qf2 localeList, final long background, final hv4 textDecoration, of4 shadow, final xh3 drawStyle, final kv0 platformStyle) {
        final py4[] unitTypes = oy4.b;
        final long fontSizeType = fontSize & 0xFF00000000L;
        // A fontSize with zero bits under 0xFF00000000L counts as absent, and an absent argument
        // never breaks the unchanged check; letterSpacing uses the same mask below.
        boolean unchanged = fontSizeType == 0L || oy4.a(fontSize, spanStyle.b);
        // The colour joins the check only when no renderer is given and color is not 16L; with a
        // renderer, alpha is checked against the brush scale instead.
        if (unchanged && renderer == null && color != 16L) {
            final long currentColor = spanStyle.a.getTimestamp();
            final int flags = ColorComponents.FLAGS;
            unchanged = l65.a(color, currentColor);
        }
        // Null object arguments count as matches; fontFamily is compared by identity while the
        // others use equals, and vs1.h is called with renderer even when it is null.
        unchanged = unchanged && (fontStyle == null || fontStyle.equals(spanStyle.d)) && (fontWeight == null || fontWeight.equals(spanStyle.c)) && (fontFamily == null || fontFamily == spanStyle.f) && ((letterSpacing & 0xFF00000000L) == 0L || oy4.a(letterSpacing, spanStyle.h)) && (textDecoration == null || textDecoration.equals(spanStyle.m)) && vs1.h(renderer, spanStyle.a.getUnit()) && (renderer == null || alpha == spanStyle.a.getScale()) && (fontSynthesis == null || fontSynthesis.equals(spanStyle.e)) && (fontFeatureSettings == null || fontFeatureSettings.equals(spanStyle.g)) && (baselineShift == null || baselineShift.equals(spanStyle.i)) && (textGeometricTransform == null || textGeometricTransform.equals(spanStyle.j)) && (localeList == null || localeList.equals(spanStyle.k));
        if (unchanged && background != 16L) {
            final long currentBackground = spanStyle.l;
            final int flags = ColorComponents.FLAGS;
            unchanged = l65.a(background, currentBackground);
        }
        // When everything matches, spanStyle itself is returned, so a merge that changes nothing
        // allocates no new rk4.
        if (unchanged && (shadow == null || shadow.equals(spanStyle.n)) && (drawStyle == null || drawStyle.equals(spanStyle.o)) && (platformStyle == null || platformStyle.equals(spanStyle.p))) {
            return spanStyle;
        }
        final EmptyBrush emptyBrush = EmptyBrush.INSTANCE;
        Measurement measurement;
        // New brush: no renderer gives a SolidBrush of color, an ik4 renderer a SolidBrush of
        // PackUtil.scaleDuration(alpha, its field a), a ShaderPainter an fq carrying alpha; a
        // colour of 16L gives the empty brush, and any other renderer reaches Errors.fail and a
        // null result.
        if (renderer == null) {
            if (color != 16L) {
                measurement = new SolidBrush(color);
            }
            else {
                measurement = emptyBrush;
            }
        }
        else if (renderer instanceof ik4) {
            final long scaledColor = PackUtil.scaleDuration(alpha, ((ik4)renderer).a);
            if (scaledColor != 16L) {
                measurement = new SolidBrush(scaledColor);
            }
            else {
                measurement = emptyBrush;
            }
        }
        else {
            if (!(renderer instanceof ShaderPainter)) {
                Errors.fail();
                return null;
            }
            measurement = new fq((ShaderPainter)renderer, alpha);
        }
        final Measurement brush = spanStyle.a;
        final boolean isShader = measurement instanceof fq;
        // Two fq brushes merge: the new painter is kept, and a NaN b on the new brush falls back
        // to the old brush's b.
        if (isShader && brush instanceof fq) {
            final fq shaderBrush = (fq)measurement;
            final float size = shaderBrush.b;
            measurement = new fq(shaderBrush.a, Float.isNaN(size) ? ((fq)brush).b : size);
        }
        else if ((!isShader || brush instanceof fq) && ((!isShader && brush instanceof fq) || measurement.equals(emptyBrush))) {
            measurement = brush;
        }
        // Field-by-field fallback to spanStyle: null means absent for objects, zero type bits mean
        // absent for fontSize and letterSpacing, and 16L means absent for background.
        if (fontFamily == null) {
            fontFamily = spanStyle.f;
        }
        long fontSize2;
        if (fontSizeType == 0L) {
            fontSize2 = spanStyle.b;
        }
        else {
            fontSize2 = fontSize;
        }
        ab1 fontWeight2;
        if (fontWeight == null) {
            fontWeight2 = spanStyle.c;
        }
        else {
            fontWeight2 = fontWeight;
        }
        ya1 fontStyle2;
        if (fontStyle == null) {
            fontStyle2 = spanStyle.d;
        }
        else {
            fontStyle2 = fontStyle;
        }
        za1 fontSynthesis2;
        if (fontSynthesis == null) {
            fontSynthesis2 = spanStyle.e;
        }
        else {
            fontSynthesis2 = fontSynthesis;
        }
        String fontFeatureSettings2;
        if (fontFeatureSettings == null) {
            fontFeatureSettings2 = spanStyle.g;
        }
        else {
            fontFeatureSettings2 = fontFeatureSettings;
        }
        long letterSpacing2;
        if ((letterSpacing & 0xFF00000000L) == 0L) {
            letterSpacing2 = spanStyle.h;
        }
        else {
            letterSpacing2 = letterSpacing;
        }
        im baselineShift2;
        if (baselineShift == null) {
            baselineShift2 = spanStyle.i;
        }
        else {
            baselineShift2 = baselineShift;
        }
        ex4 textGeometricTransform2;
        if (textGeometricTransform == null) {
            textGeometricTransform2 = spanStyle.j;
        }
        else {
            textGeometricTransform2 = textGeometricTransform;
        }
        qf2 localeList2;
        if (localeList == null) {
            localeList2 = spanStyle.k;
        }
        else {
            localeList2 = localeList;
        }
        long background2;
        if (background == 16L) {
            background2 = spanStyle.l;
        }
        else {
            background2 = background;
        }
        hv4 textDecoration2;
        if (textDecoration == null) {
            textDecoration2 = spanStyle.m;
        }
        else {
            textDecoration2 = textDecoration;
        }
        if (shadow == null) {
            shadow = spanStyle.n;
        }
        xh3 drawStyle2;
        if ((drawStyle2 = drawStyle) == null) {
            drawStyle2 = spanStyle.o;
        }
        kv0 platformStyle2;
        if (platformStyle == null) {
            platformStyle2 = spanStyle.p;
        }
        else {
            platformStyle2 = platformStyle;
        }
        return new rk4(measurement, fontSize2, fontWeight2, fontStyle2, fontSynthesis2, fontFamily, fontFeatureSettings2, letterSpacing2, baselineShift2, textGeometricTransform2, localeList2, background2, textDecoration2, shadow, drawStyle2, platformStyle2);
    }
    
    public static final Object lerpObject(final Object start, final Object stop, final float fraction) {
        // One step: fraction 0.49 gives start, while 0.5 and above give stop; fractions outside
        // 0..1 follow the same rule.
        if (fraction < 0.5) {
            return start;
        }
        return stop;
    }
    
    public static final long lerpTextUnit(final long start, final long stop, final float fraction) {
        final py4[] unitTypes = oy4.b;
        final long startType = 0xFF00000000L & start;
        final long stopType = 0xFF00000000L & stop;
        // If either side has zero type bits, no numeric interpolation is done and the value jumps
        // at 0.5 through lerpObject; fraction 0.3, for example, returns start.
        if (startType == 0L || stopType == 0L) {
            return ((oy4)lerpObject(new oy4(start), new oy4(stop), fraction)).a;
        }
        if (startType == 0L || stopType == 0L) {
            yp1.a("Cannot perform operation for Unspecified type.");
        }
        // Units of differing types reach yp1.a with a message naming both types.
        if (!py4.a(oy4.b(start), oy4.b(stop))) {
            yp1.a("Cannot perform operation for " + py4.b(oy4.b(start)) + " and " + py4.b(oy4.b(stop)));
        }
        // Interpolates oy4.c of both ends with CommonUtils.lerpFloat and packs the result with
        // start's type bits.
        return AppUtils.packFloatBits(CommonUtils.lerpFloat(oy4.c(start), oy4.c(stop), fraction), startType);
    }
}
