/*
 * A two-argument function whose four slots hold different types depending on kind. Kind 0 turns an
 * index and an i32 type into a u02 projection, resolving the bound and the type reference through
 * ir2. Any other kind emits a container node on the composer, with a modifier tied to a state's
 * value, and runs captured content inside it.
 */
package unnamed;

public final class ResultLambda implements kc1 {
    public final byte kind;
    public final Object classLoader;
    public final Object registry;
    public final Object options;
    public final Object wrapper;

    public ResultLambda(Object configuration, Object offset, Object preview, Object enabled, byte kind) {
        this.kind = kind;
        this.classLoader = configuration;
        this.registry = offset;
        this.options = preview;
        this.wrapper = enabled;
    }

    public final Object invoke(Object first, Object second) {
        sn2 preview;
        Object result;
        switch (this.kind) {
            case 0:
                ClassLoader classOrNull = (ClassLoader) this.classLoader;
                r45 registry = (r45) this.registry;
                xb1 channelSource = (xb1) this.options;
                dw3 discoveryHolder = (dw3) this.wrapper;
                int index = ((Number) first).intValue();
                i32 type = (i32) second;
                p1 typeRef2Opt = null;
                // A TypeArgumentResolver over discoveryHolder and the index is built only when
                // channelSource is non-null; otherwise null is passed on.
                TypeArgumentResolver typeArgSource = channelSource != null ? new TypeArgumentResolver(new CapturedLambda((byte) 7, discoveryHolder), index, (byte) 0) : null;
                // The i32.c value maps straight to the shared u02.c. Otherwise the bound yields
                // the variance and the source yields the type reference, and either may stay null.
                if (type.equals(i32.c)) {
                    result = u02.c;
                } else {
                    u02 typeProjection = u02.c;
                    k32 typeBound = type.a;
                    x02 variance = typeBound != null ? ir2.L0(typeBound) : null;
                    f32 typeSource = type.b;
                    if (typeSource != null) {
                        typeRef2Opt = ir2.K0(typeSource, classOrNull, registry, typeArgSource);
                    }

                    result = new u02(typeRef2Opt, variance);
                }
                return result;
            default:
                ma0 composer = (ma0) first;
                int intValue = ((Number) second).intValue();
                be1 it = (be1) composer;
                // Runs only when R agrees, given bit 0 and whether the low two bits differ from 2.
                // Otherwise U() is called and h75.a leaves through the final return.
                if (!it.R(intValue & 1, (intValue & 3) != 2)) {
                    it.U();
                    result = h75.a;
                    break;
                } else {
                    preview = vs1.H(pn2.a, "Container");
                    sr2 state = (sr2) this.classLoader;
                    pv4 valueProperty = new pv4(state, sr2.class, "value", "getValue()Ljava/lang/Object;", 0);
                    lv2.k((zv4) this.registry);
                    sn alignment = xl1.D;
                    j83 placement = (j83) this.options;
                    sn2 modifier = ah.w(preview, new ModifierLambda(valueProperty, placement, alignment, (byte) 16));
                    l90 op = (l90) this.wrapper;
                    gj2 normal = ip.c(xl1.s, true);
                    int keyHash = ir2.I(it);
                    sf3 stateControl = it.l();
                    sn2 modifierIt = zz3.A(it, modifier);
                    {
                        it.c0();
                        if (it.S) {
                            it.k(i72.e0);
                        } else {
                            it.l0();
                        }
                        zs2.B(it, h54.A, normal);
                        zs2.B(it, h54.z, stateControl);
                        r90 r1 = h54.B;

                        // The key hash is written only when it.S is set or the value from O()
                        // differs from keyHash.
                        if (it.S || !vs1.h(it.O(), keyHash)) {
                            DbUtils.updateKeyHash(keyHash, it, keyHash, r1);
                        }
                        zs2.B(it, h54.y, modifierIt);
                        // The captured content runs with flags 0 between the node's start and
                        // p(true).
                        op.invoke(it, 0);
                        it.p(true);
                    }
                    result = h75.a;
                }
                return result;
        }
        return result;
    }
}
