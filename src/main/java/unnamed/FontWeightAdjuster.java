package unnamed;

/**
 * The platform's font weight adjustment (ui-text's AndroidFontResolveInterceptor): p is added to
 * every requested weight; 0, or Integer.MAX_VALUE when the platform gives none, leaves weights as
 * they are.
 */
public final class FontWeightAdjuster {
    public final int p;

    public FontWeightAdjuster(int adjustment) {
        this.p = adjustment;
    }
}
