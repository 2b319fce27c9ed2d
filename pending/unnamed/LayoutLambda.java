/*
 * Captures the arguments of one of two layout calls and replays that call when invoked with a
 * composer. kind is fixed by the constructor used: 0 selects FloatUtils.layout and 1 selects
 * ir2.c. first and second are cast back to the types that constructor stored.
 */
package unnamed;

public final class LayoutLambda extends f62 implements kc1 {
    public final byte kind;
    public final PropertyHolder owner;
    public final hc1 block;
    public final sn2 modifier;
    public final Object first;
    public final Object second;
    public final l90 callback;
    public final int changedFlags;

    public LayoutLambda(PropertyHolder owner, sn2 modifier, hc1 block, hc1 first, hc1 second, l90 callback, int changedFlags) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.block = block;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 keeps a Style in first and a Config2 in second.
     */
    public LayoutLambda(PropertyHolder owner, hc1 block, sn2 modifier, Style style, Config2 config, l90 callback, int changedFlags) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.block = block;
        this.modifier = modifier;
        this.first = style;
        this.second = config;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ma0 composer = (ma0) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is forced on before sx2.E, so flags 6 become 7.
                int flags = sx2.E(this.changedFlags | 1);
                hc1 layoutButtons = (hc1) this.first;
                hc1 floatingMenuContent = (hc1) this.second;
                FloatUtils.layout(this.owner, this.modifier, this.block, layoutButtons, floatingMenuContent, this.callback, composer, flags);
                return h75.a;
            default:
                ma0 composer2 = (ma0) composerArg;
                ((Number) changedArg).intValue();
                int flags2 = sx2.E(this.changedFlags | 1);
                ir2.c(this.owner, this.block, this.modifier, (Style) this.first, (Config2) this.second, this.callback, composer2, flags2);
                return h75.a;
        }
    }
}
