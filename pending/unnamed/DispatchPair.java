/*
 * Adapts a two-argument callback: it casts the first argument to ma0, requires the second to be a
 * non-null Integer, and calls b on the stored pm with the stored content, that composer and
 * sx2.E(7), returning h75.a.
 */
package unnamed;

public final class DispatchPair implements kc1 {
    public final byte kind;
    public final pm target;
    public final xb1 content;

    public DispatchPair(pm target, xb1 content, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        h75 unit = h75.a;
        ma0 composer = (ma0) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so kind has no effect on the result.
        switch (b) {
            case 0:
                pm owner = this.target;
                owner.b(this.content, composer, sx2.E(7));
                return unit;
            default:
                pm host = this.target;
                host.b(this.content, composer, sx2.E(7));
                return unit;
        }
    }
}
