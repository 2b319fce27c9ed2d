/*
 * A two-argument function whose invoke runs one of two branches, picked by q, which each
 * constructor sets. Branch 0 compares the key r against a property holder's observed states and
 * chooses a render config and an exit value. It caches those, a remembered vd and two callbacks in
 * composer slots, then hands everything to ir2.a with a content block wrapped by x00.D. Branch 1
 * forwards the stored fields unchanged to x00.b. The fields u, v, w and x take different types per
 * branch, and invoke casts them to match.
 */
package unnamed;

public final class pd extends f62 implements kc1 {

    /**
     * Branch selector for invoke: 0 from the first constructor, 1 from the second.
     */
    public final byte q;

    public final Object r;

    /**
     * Property holder in branch 0, modifier in branch 1; v, w and x likewise switch between
     * scope/owner, config/string and state list/function.
     */
    public final Object u;

    public final Object v;

    public final hc1 s;

    public final Object w;

    public final Object x;

    public final l90 t;

    public pd(Object obj, x15 propertyHolder, of3 scope, hc1 function1, ae config, wj4 stateList, l90 content) {
        super(2);
        this.q = (byte) 0;
        this.r = obj;
        this.u = propertyHolder;
        this.v = scope;
        this.s = function1;
        this.w = config;
        this.x = stateList;
        this.t = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object v = this.v;
        switch (this.q) {
            case 0:
                ma0 composer = (ma0) obj;
                int iIntValue = ((Number) obj2).intValue();
                of3 scope = (of3) v;
                ae config = (ae) this.w;
                x15 propertyHolder = (x15) this.u;
                // The mask's low two bits feed R: z is false only when they are exactly 2 (mask 6
                // gives false, 7 gives true). When R returns false the body is skipped through U.
                boolean z = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                be1 composerImpl = (be1) composer;
                if (composerImpl.R(i2, z)) {
                    tb3 observableState = propertyHolder.e;
                    tb3 observableState2 = propertyHolder.d;
                    // The render config stays in its slot and is rebuilt only when the match
                    // between r and e's value changes, or when the slot still holds la0.a on first
                    // composition.
                    boolean zG = composerImpl.g(vs1.h(this.r, observableState.getValue()));
                    Object objO = composerImpl.O();
                    hc1 function1 = this.s;
                    hh3 empty = la0.a;
                    if (zG || objO == empty) {
                        // Three cases: r is e's current value with a scope present, so the scope
                        // is used; r equals f().a() or f().c(), so the bare config is used;
                        // otherwise an of3 is built from config, f().a() and r.
                        if (vs1.h(this.r, observableState.getValue()) && scope != null) {
                            objO = (md0) function1.invoke(scope);
                        } else if (vs1.h(this.r, propertyHolder.f().a()) || vs1.h(this.r, propertyHolder.f().c())) {
                            objO = (md0) function1.invoke(config);
                        } else {
                            objO = (md0) function1.invoke(new of3(config, propertyHolder.f().a(), this.r));
                        }
                        composerImpl.i0(objO);
                    }
                    md0 renderConfig = (md0) objO;
                    boolean zH = vs1.h(propertyHolder.f().c(), this.r);
                    boolean zH1 = vs1.h(this.r, observableState.getValue());
                    // A plain | is used so both g calls always run and both comparisons are
                    // recorded each pass; || would skip the second.
                    boolean zChanged = composerImpl.g(zH) | composerImpl.g(zH1);
                    Object objO2 = composerImpl.O();
                    if (zChanged || objO2 == empty) {
                        if (vs1.h(propertyHolder.f().c(), this.r) || (vs1.h(this.r, observableState.getValue()) && scope != null)) {
                            objO2 = f41.b;
                        } else if (!vs1.h(this.r, propertyHolder.f().a()) && !vs1.h(this.r, propertyHolder.f().c())) {
                            objO2 = ((md0) function1.invoke(new of3(config, this.r, propertyHolder.f().a()))).b;
                        } else {
                            objO2 = ((md0) function1.invoke(config)).b;
                        }
                        composerImpl.i0(objO2);
                    }
                    f41 exit = (f41) objO2;
                    Object objO3 = composerImpl.O();
                    if (objO3 == empty) {
                        objO3 = new vd(vs1.h(this.r, observableState2.getValue()));
                        composerImpl.i0(objO3);
                    }
                    vd vdVar = (vd) objO3;
                    b21 style = renderConfig.a;
                    sn2 modifier = new zl5(renderConfig.c.g(), this.r);
                    boolean zH2 = vs1.h(this.r, observableState2.getValue());
                    vdVar.a.setValue(zH2);
                    // True only when r is e's value, is not d's value, and differs from
                    // propertyHolder.c().
                    boolean zH3 = vs1.h(this.r, observableState.getValue()) && !vs1.h(this.r, observableState2.getValue()) && !vs1.h(this.r, propertyHolder.c());
                    vdVar.b.setValue(zH3);
                    sn2 modifier2 = modifier.d(vdVar);
                    Object obj3 = this.r;
                    // The ld callback is rebuilt only when r changes and the md callback only when
                    // exit changes, so ir2.a receives stable instances across passes.
                    boolean zHh = composerImpl.h(obj3);
                    Object objO4 = composerImpl.O();
                    if (zHh || objO4 == empty) {
                        objO4 = new ld((byte) 0, obj3);
                        composerImpl.i0(objO4);
                    }
                    hc1 function12 = (hc1) objO4;
                    boolean zF = composerImpl.f(exit);
                    Object objO5 = composerImpl.O();
                    if (zF || objO5 == empty) {
                        objO5 = new md(exit);
                        composerImpl.i0(objO5);
                    }
                    ir2.a(propertyHolder, function12, modifier2, style, exit, (kc1) objO5, x00.D(1831990167, new od(this.r, (wj4) this.x, config, this.t), composerImpl), composerImpl, 100663296);
                } else {
                    composerImpl.U();
                }
                break;
            default:
                // Branch 1 reads the mask but does no skip check; it passes the stored fields to
                // x00.b in constructor order.
                ma0 composer2 = (ma0) obj;
                ((Number) obj2).intValue();
                sn2 modifier3 = (sn2) this.u;
                w5 owner = (w5) v;
                String str2 = (String) this.w;
                hc1 function13 = (hc1) this.x;
                x00.b(this.r, modifier3, this.s, owner, str2, function13, this.t, composer2, sx2.E(1794049));
                break;
        }
        return h75.a;
    }

    /**
     * Sets branch 1. The fields are filled in a different order from the first constructor, while
     * s and t keep the same roles.
     */
    public pd(Object obj, sn2 modifier, hc1 function1, w5 owner, String str, hc1 function12, l90 content, int i2) {
        super(2);
        this.q = (byte) 1;
        this.r = obj;
        this.u = modifier;
        this.s = function1;
        this.v = owner;
        this.w = str;
        this.x = function12;
        this.t = content;
    }
}
