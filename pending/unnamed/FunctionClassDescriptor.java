/*
 * Describes a generated function interface of a given arity, named by functionKind for that arity.
 * The constructor builds the type parameters once: arity input parameters followed by one result
 * parameter, each created through m45.C0. It stores them as the list that e0 returns. The
 * remaining overrides return fixed answers: INTERFACE and ABSTRACT, ContextKey.EMPTY as
 * annotations, an empty collection from e() and null from n0 and o0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class FunctionClassDescriptor extends w0 {
    public static final e40 FUNCTION_CLASS_ID;
    public static final e40 K_FUNCTION_CLASS_ID;
    public final dg2 storageManager;
    public final kd1 functionKind;
    public final vc1 typeConstructor;
    public final z73 containingDeclaration;
    public final zc1 memberScope;
    public final int arity;
    public final List typeParameters;

    public FunctionClassDescriptor(dg2 storageManager, ir containingDeclaration, kd1 functionKind, int arity) {
        // The superclass receives the name from functionKind.a(arity), and toString later reads it
        // back through getName().
        super(storageManager, functionKind.a(arity));
        this.storageManager = storageManager;
        this.containingDeclaration = containingDeclaration;
        this.functionKind = functionKind;
        this.arity = arity;
        this.typeConstructor = new vc1(this);
        this.memberScope = new zc1(storageManager, this, (byte) 0);
        ArrayList parameters = new ArrayList<>();
        // Counts from 1 to arity in steps of 1; for arity 0 the range is empty and only R is
        // created.
        lr1 range = new nr1(1, arity, 1);
        ArrayList units = new ArrayList<>(CollectionSizesKt.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        // One input parameter P1..Pn per arity step, then the result parameter R
        while (true) {
            mr1 rangeIterator = (mr1) iterator;
            if (!rangeIterator.r) {
                break;
            }
            int index = rangeIterator.nextInt();
            // Passing parameters.size() as the index makes each index equal the parameter's list
            // position: with arity 2, P1 gets 0, P2 gets 1 and R, added below, gets 2.
            parameters.add(m45.C0(this, ka5.IN_VARIANCE, ks2.e("P" + index), parameters.size(), this.storageManager));
            units.add(Unit.INSTANCE);
        }

        // R is always added last with OUT_VARIANCE, so the list holds arity plus one entries.
        parameters.add(m45.C0(this, ka5.OUT_VARIANCE, ks2.e("R"), parameters.size(), this.storageManager));
        this.typeParameters = CollectionSortKt.toList(parameters);
        xc1 companion = yc1.Companion;
        kd1 kind = this.functionKind;
        if (kind.equals(gd1.d) || kind.equals(jd1.d) || kind.equals(hd1.d)) {
            return;
        }

        kind.equals(id1.d);
    }

    @Override
    public final boolean L() {
        return false;
    }

    @Override
    public final g40 U() {
        return g40.INTERFACE;
    }

    @Override
    public final boolean a0() {
        return false;
    }

    @Override
    public final ok4 d() {
        return ok4.m;
    }

    @Override
    public final Collection e() {
        return EmptyListKt.INSTANCE;
    }

    @Override
    public final List e0() {
        return this.typeParameters;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final r35 g() {
        return this.typeConstructor;
    }

    @Override
    public final yf getAnnotations() {
        return ContextKey.EMPTY;
    }

    @Override
    public final wo0 getVisibility() {
        return xo0.e;
    }

    @Override
    public final yj2 i0() {
        return xj2.b;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final si0 m_2() {
        return this.containingDeclaration;
    }

    /**
     * The refiner is ignored, and the one member scope built in the constructor is returned every
     * time.
     */
    @Override
    public final yj2 m0(s52 refiner) {
        return this.memberScope;
    }

    @Override
    public final v30 n0() {
        return null;
    }

    @Override
    public final aa5 o0() {
        return null;
    }

    @Override
    public final boolean p0() {
        return false;
    }

    @Override
    public final boolean q0() {
        return false;
    }

    @Override
    public final boolean r0() {
        return false;
    }

    @Override
    public final boolean s0() {
        return false;
    }

    @Override
    public final String toString() {
        String s = getName().b();
        return s;
    }

    @Override
    public final on2 u() {
        return on2.ABSTRACT;
    }

    static {
        // The two class identifiers pair the name Function with am4.k and KFunction with am4.i.
        FUNCTION_CLASS_ID = new e40(am4.k, ks2.e("Function"));
        K_FUNCTION_CLASS_ID = new e40(am4.i, ks2.e("KFunction"));
    }
}
