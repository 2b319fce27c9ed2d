/*
 * Callback that, when invoked with a scope object, reads the current layout direction from r and
 * passes it to ip.d together with the stored p, q, s, t and the alignment held in u.a, then
 * returns h75.a.
 */
package unnamed;

public final class jp implements hc1 {
    public final ah3 p;
    public final aj2 q;
    public final ij2 r;
    public final int s;
    public final int t;
    public final lp u;

    public jp(ah3 p, aj2 q, ij2 r, int s, int t, lp u) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    @Override
    public final Object invoke(Object obj) {
        zg3 scope = (zg3) obj;
        q62 layoutDirection = this.r.getLayoutDirection();
        w5 alignment = this.u.a;
        ip.d(scope, this.p, this.q, layoutDirection, this.s, this.t, alignment);
        return h75.a;
    }
}
