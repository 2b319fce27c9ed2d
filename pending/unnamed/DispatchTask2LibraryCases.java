package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * DispatchTask2's cases 0, 1, 3, 4, 5, 6, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 23 (kotlin-reflect copies:
 * 6 = KTypeImpl.arguments, 5 = KFunctionImpl's descriptor lookup by JVM signature, 15 = KClassImpl's
 * supertype to java.lang.reflect.Type, 11 = JvmBuiltInClassDescriptorFactory's Cloneable descriptor,
 * 17 = LazyJavaPackageFragmentProvider's package fragment, 14 = LazyJavaClassDescriptor's copy with
 * copied JavaResolverComponents, 3/4 = the lazy Java resolver's default type qualifiers, 8 =
 * FunctionDescriptorImpl's overridden descriptors substituted into a SmartList, 0/1/10/12/13/16 =
 * type alias / module / Java class resolution lambdas; 18 and 20 library internals, origin not
 * pinned; 23 = TypeAliasConstructorDescriptorImpl's substituted copy, whose only creator is the
 * kotlin-reflect copy SubstitutedFunctionDescriptor, itself unreferenced and left in pending, so it
 * counts as having none), which nothing in the app creates; they wait here unbuilt because joining them takes
 * about 65 wrapper classes over kotlin-reflect's descriptors and their private fields, and
 * kotlin-reflect 2.3.21 no longer has KTypeImpl / KFunctionImpl, whose lambdas 5 and 6 are.
 */
public final class DispatchTask2LibraryCases implements ChannelSource {
    public final byte tag;
    public final Object first;
    public final Object second;

    /**
     * This constructor stores its arguments swapped: the first parameter lands in second and the
     * second in first, so callers must pass them in that order for the case bodies to cast
     * correctly.
     */
    public DispatchTask2LibraryCases(final Object first, final Object second, final byte tag) {
        this.tag = tag;
        this.second = first;
        this.first = second;
    }

    /**
     * The third argument, not the second, becomes second here; the middle argument is dropped.
     */
    public DispatchTask2LibraryCases(final Object first, final Object second, final Object setter, final byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = setter;
    }

    /**
     * The boolean only tells this overload apart from the others and is not stored.
     */
    public DispatchTask2LibraryCases(final byte tag, final Object first, final Object second, final boolean value) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 23: {
                final h35 owner = (h35)this.first;
                final v30 v30 = (v30)this.second;
                final yp0 classConstructor = owner.U;
                final dd1 dd1 = new h35(owner.T, classConstructor, v30, owner, v30.getAnnotations(), v30.h(), classConstructor.d());
                // Null substitution when z0() is null means the copy dd1 is built but not set up,
                // and the case returns null.
                final d55 d = classConstructor.z0() == null ? null : d55.d(classConstructor.A0());
                Object result = null;
                if (d != null) {
                    a82 receiver = null;
                    final a82 z = v30.z;
                    if (z != null) {
                        // The receiver is substituted only when v30 has one; otherwise null is
                        // passed on.
                        receiver = z.b(d);
                    }
                    final Iterable g = v30.G();
                    final ArrayList list3 = new ArrayList(a70.Z(g, 10));
                    for (final a82 valueParameter : (Iterable<a82>)g) {
                        list3.add(valueParameter.b(d));
                    }
                    final List e0 = classConstructor.e0();
                    final List d0 = owner.d0();
                    final m52 w = owner.w;
                    // The copy is set up with FINAL modality whatever the source declares.
                    dd1.D0(null, receiver, list3, e0, d0, w, on2.FINAL, classConstructor.v);
                    result = dd1;
                }
                return result;
            }
            case 6: {
                final zn0 owner = (zn0)this.first;
                final ChannelSource source = (ChannelSource)this.second;
                // An empty source list is replaced by hy0.p instead of being mapped, so no new
                // list is built for it.
                List list = owner.q.g0();
                if (list.isEmpty()) {
                    list = hy0.p;
                }
                else {
                    // The capacity hint comes from a70.Z with a fallback of 10.
                    final ArrayList list2 = new ArrayList(a70.Z(list, 10));
                    int i = 0;
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        // The index is advanced into n first and stored back only after the
                        // element is handled; the negative check below guards the int index
                        // against wrapping after overflow.
                        final int n = i + 1;
                        if (i < 0) {
                            k8.S();
                            throw null;
                        }
                        final u45 argument = (u45)next;
                        final le0 parameter;
                        // Without a source, argument types are built with no parameter link; with
                        // one, each gets a le0 carrying its index i.
                        if (source == null) {
                            parameter = null;
                        }
                        else {
                            parameter = new le0(new wn0(owner, (byte)1), i, (byte)0);
                        }
                        u02 projection;
                        // When argument.c() holds, the shared u02.c projection is used and the
                        // type and variance are never read.
                        if (argument.c()) {
                            projection = u02.c;
                        }
                        else {
                            final zn0 argumentType = new zn0(Objects.requireNonNull(argument.b()), parameter, false);
                            switch (argument.a()) {
                                case INVARIANT: {
                                    projection = nm3.N(argumentType);
                                    break;
                                }
                                case IN_VARIANCE: {
                                    projection = new u02(argumentType, x02.IN);
                                    break;
                                }
                                case OUT_VARIANCE: {
                                    projection = new u02(argumentType, x02.OUT);
                                    break;
                                }
                                // Any variance outside the three handled ones ends in ay1.c() and
                                // a null result for the whole list.
                                default: {
                                    ay1.c();
                                    return null;
                                }
                            }
                        }
                        list2.add(projection);
                        i = n;
                    }
                    // The mapped list keeps the source order, one projection per argument.
                    list = list2;
                }
                return list;
            }
            case 20: {
                final mt2 mt2 = (mt2)this.first;
                final s52 argument = (s52)this.second;
                List value = (List)mt2.t.getValue();
                // A null value is treated as an empty list, so an empty new list is returned.
                if (value == null) {
                    value = hy0.p;
                }
                final ArrayList list2 = new ArrayList(a70.Z(value, 10));
                final Iterator iterator4 = value.iterator();
                while (iterator4.hasNext()) {
                    list2.add(((a85)iterator4.next()).n0(argument));
                }
                return list2;
            }
            case 18: {
                final b92 owner = (b92)this.first;
                final dw3 target = (dw3)this.second;
                // The value read here is not used; the case always returns null.
                final Object resolved = owner.b.q;
                ((rn3)target.p).getClass();
                return null;
            }
            case 17: {
                final s82 owner = (s82)this.first;
                final dx3 moduleName = (dx3)this.second;
                final bh context = owner.a;
                return new r82(context, moduleName);
            }
            case 16: {
                final t42 owner = (t42)this.first;
                final r45 substitution = (r45)this.second;
                final f32 type = owner.q.c;
                if (type == null) {
                    vs1.Q("type");
                    throw null;
                }
                // The class loader comes from owner.p's module so the type resolves against the
                // right loader.
                final ClassLoader classLoader = owner.p.A().a().getClassLoader();
                return ir2.K0(type, classLoader, substitution, new r42((byte)1, owner));
            }
            case 15: {
                final m52 type = (m52)this.first;
                final wy1 owner = (wy1)this.second;
                final u40 classifier = type.i0().C();
                Object supertype = null;
                if (classifier instanceof yn2) {
                    final Class superclass = u95.p((yn2)classifier);
                    if (superclass != null) {
                        final Class jClass = owner.q;
                        // A direct superclass match uses the generic superclass; otherwise the
                        // position in getInterfaces() indexes getGenericInterfaces(), as the two
                        // arrays are read in the same order.
                        if (vs1.h(jClass.getSuperclass(), superclass)) {
                            supertype = jClass.getGenericSuperclass();
                        }
                        else {
                            final int index = ni.v0(superclass, jClass.getInterfaces());
                            if (index >= 0) {
                                supertype = jClass.getGenericInterfaces()[index];
                            }
                            else {
                                // Each failure branch leaves supertype null unless j.r or ay1.t
                                // throws.
                                j.r("No superclass of ", owner, " in Java reflection for ", classifier);
                            }
                        }
                    }
                    else {
                        j.r("Unsupported superclass of ", owner, ": ", classifier);
                    }
                }
                else {
                    ay1.t(classifier, "Supertype not a class: ");
                }
                return supertype;
            }
            case 14: {
                final k82 owner = (k82)this.first;
                final yn2 yn2 = (yn2)this.second;
                final bh l = owner.y;
                final mu1 mu1 = (mu1)l.q;
                // The context is rebuilt from a fresh mu1 copied field by field, so the new k82
                // does not share the owner's mu1 object.
                final bh context = new bh(new mu1(mu1.a, mu1.b, mu1.c, mu1.d, mu1.e, mu1.f, mu1.g, mu1.h, mu1.i, mu1.j, mu1.k, mu1.l, mu1.m, mu1.n), (q45)l.r, (z72)l.s);
                final si0 containing = owner.getContainingDeclaration();
                return new k82(context, containing, owner.w, yn2);
            }
            case 13: {
                final gw1 gw1 = (gw1)this.second;
                return ah.z(gw1.f().a, xv1.h, new bh((dg2)this.first, gw1.f().a)).F();
            }
            case 12: {
                final s32 source = (cw1)this.second;
                final dg2 module = (dg2)this.first;
                final bo2 bo = source.l();
                return new gw1(bo, module, new u2((byte)24, source));
            }
            case 11: {
                final xv1 owner = (xv1)this.second;
                final dg2 module = (dg2)this.first;
                final hc1 factory = owner.b;
                final bo2 bo = owner.a;
                final si0 containing = (si0)factory.invoke(bo);
                final List supertypes = k8.G(bo.t.e());
                final b40 descriptor = new b40(containing, xv1.g, on2.ABSTRACT, g40.INTERFACE, supertypes, module);
                descriptor.v0(new t50(module, descriptor), py0.p, null);
                return descriptor;
            }
            case 10: {
                final bh context = (bh)this.first;
                final tt1 tt1 = (tt1)this.second;
                return ((mu1)context.q).h.t.j(tt1.a).F();
            }
            case 8: {
                final cj4 c2 = new cj4();
                final Iterator iterator5 = ((Collection)((dd1)this.second).n()).iterator();
                while (iterator5.hasNext()) {
                    c2.add(((bd1)iterator5.next()).substitute((d55)this.first));
                }
                return c2;
            }
            case 5: {
                final tm0 owner = (tm0)this.first;
                final String quickHandle = (String)this.second;
                final hz1 w = owner.w;
                final String x = owner.x;
                // "<init>" selects constructors; any other name selects functions with that name.
                final Iterable iterable2 = quickHandle.equals("<init>") ? (Iterable)z60.W0((Iterable)w.I()) : (Iterable)w.J(ks2.e(quickHandle));
                final ArrayList list5 = new ArrayList();
                final Iterator iterator6 = iterable2.iterator();
                while (iterator6.hasNext()) {
                    final Object next2 = iterator6.next();
                    // Only members whose JVM signature equals x are kept.
                    if (vs1.h(s44.c((bd1)next2).k(), x)) {
                        list5.add(next2);
                    }
                }
                // Exactly one match is required; none or several both end in the exception below.
                if (list5.size() == 1) {
                    return (bd1)z60.L0(list5);
                }
                final String t0 = z60.t0(iterable2, "\n", null, null, to0.E, 30);
                final StringBuilder sb = new StringBuilder("Function '");
                sb.append(quickHandle);
                sb.append("' (JVM signature: ");
                sb.append(x);
                sb.append(") not resolved in ");
                sb.append(w);
                sb.append(':');
                Object string;
                // An empty candidate list gives " no members found" instead of a blank listing.
                if (t0.length() == 0) {
                    string = " no members found";
                }
                else {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append('\n');
                    sb2.append(t0);
                    string = sb2.toString();
                }
                sb.append(string);
                throw new bg0(sb.toString());
            }
            case 4: {
                return sf.b(((mu1)((bh)this.first).q).j, (vu1)((z72)((bh)this.first).s).getValue(), (yf)this.second);
            }
            case 3: {
                final yf annotations = ((m40)this.second).getAnnotations();
                return sf.b(((mu1)((bh)this.first).q).j, (vu1)((z72)((bh)this.first).s).getValue(), annotations);
            }
            case 1: {
                final l35 attributes = l35.r;
                final r35 constructor = ((b3)this.second).g();
                // The type is built with no type arguments.
                final List arguments = Collections.EMPTY_LIST;
                final u2 memberScope = new u2((byte)2, this);
                final hb2 scopeHolder = new hb2(Objects.requireNonNull(dg2.e), memberScope);
                return x00.L(scopeHolder, attributes, constructor, arguments, false);
            }
            case 0: {
                return new a3((b3)this.second, (dg2)this.first);
            }
            default:
                throw new IllegalStateException("DispatchTask2LibraryCases: no case " + this.tag);
        }
    }
}
