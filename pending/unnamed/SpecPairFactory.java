/*
 * Produces a RenderConfig of enter and exit settings for each SpecInput it receives. When enabled,
 * with a nonzero anchorIndex on the controller and a positive count, both sides get a curve of
 * that count using linearOutSlowIn easing, plus an offset function built from the anchor index. In
 * every other case both sides use the default Style and Config2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpecPairFactory implements Function1 {
    public final ViewerController config;
    public final boolean enabled;
    public final int count;

    public SpecPairFactory(ViewerController config, boolean enabled, int count) {
        this.config = config;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        ((SpecInput) obj).getClass();
        // The anchor index is read on every call, so the result follows the controller's current
        // value rather than its value at construction.
        int intValue = ((Number) this.config.anchorIndex.getValue()).intValue();
        if (this.enabled && intValue != 0) {
            int count = this.count;
            if (count > 0) {
                Easing easing = EasingTokens.linearOutSlowIn;
                AnimationCurve enterCurve = AnimationUtils.createCurve(count, 2, easing);
                // Enter and exit get different byte tags for IntFunction (8 and 9) and
                // DispatchFunction (5 and 6). They share the same anchor index, count and easing.
                IntFunction enterOffset = new IntFunction(intValue, (byte) 8);
                Source offsetSource = OffsetSources.DEFAULT;
                DispatchFunction enterDispatch = new DispatchFunction((byte) 5, enterOffset);
                Style enterStyle = new Style(new ModifierParams(null, new SourceAndCurve(enterDispatch, enterCurve), null, null, null, 125));
                AnimationCurve exitCurve = AnimationUtils.createCurve(count, 2, easing);
                IntFunction exitOffset = new IntFunction(intValue, (byte) 9);
                DispatchFunction exitDispatch = new DispatchFunction((byte) 6, exitOffset);
                Config2 exitConfig = new Config2(new ModifierParams(null, new SourceAndCurve(exitDispatch, exitCurve), null, null, null, 125));
                return new RenderConfig(enterStyle, exitConfig);
            }
        }
        // This fallback covers a disabled factory, an anchor index of 0, and a count of zero or
        // less.
        Style style = Style.DEFAULT;
        Config2 config2 = Config2.DEFAULT;
        return new RenderConfig(style, config2);
    }
}
