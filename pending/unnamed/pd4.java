/*
 * Describes an entity with a name and element count, built from a builder's lists. Element names
 * from builder.q are kept as an array for index lookup and as a set. builder.r supplies one
 * descriptor per element, and the list argument gives the descriptors held in f. equals compares
 * the name, f, the count and each element descriptor's a() and h(). hashCode reads its value from
 * g.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class pd4 implements od4, jy {

    public final String a;

    public final int b;

    public final HashSet c;

    public final String[] d;

    public final od4[] e;

    public final od4[] f;

    public final is4 g;

    public pd4(String str, int i2, List list, bh builder) {
        this.a = str;
        this.b = i2;
        ArrayList arrayList = (ArrayList) builder.q;
        // Duplicate names collapse in the set c but stay in the array d, so d's length can exceed
        // c's size.
        HashSet hashSet = new HashSet(ri2.T0(a70.Z(arrayList, 12)));
        z60.T0(arrayList, hashSet);
        this.c = hashSet;
        this.d = (String[]) arrayList.toArray(new String[0]);
        this.e = nm3.v((ArrayList) builder.r);
        ArrayList arrayList2 = (ArrayList) builder.s;
        arrayList2.toArray(new List[0]);
        ArrayList arrayList3 = (ArrayList) builder.t;
        // Copies builder.t's Booleans into a primitive array, one slot per entry in list order.
        boolean[] zArr = new boolean[arrayList3.size()];
        Iterator it2 = arrayList3.iterator();
        int i3 = 0;
        while (it2.hasNext()) {
            zArr[i3] = ((Boolean) it2.next()).booleanValue();
            i3++;
        }
        String[] strArr = this.d;
        strArr.getClass();
        // Builds a w83 from each indexed entry of the name array, then hands the resulting list to
        // qi2.Z0.
        pi indexed = new pi((byte) 1, new za((byte) 4, strArr));
        ArrayList arrayList4 = new ArrayList(a70.Z(indexed, 10));
        rv0 rv = (rv0) indexed.iterator();
        while (rv.q.hasNext()) {
            so1 so = (so1) rv.next();
            arrayList4.add(new w83(so.b, so.a));
        }
        qi2.Z0(arrayList4);
        this.f = nm3.v(list);
        v52 v = new v52((byte) 29, this);
        this.g = new is4(v);
    }

    @Override
    public final String a() {
        return this.a;
    }

    @Override
    public final int b() {
        return this.b;
    }

    @Override
    public final String c(int i2) {
        // No range check: an index outside d throws ArrayIndexOutOfBoundsException.
        return this.d[i2];
    }

    @Override
    public final Set d() {
        return this.c;
    }

    @Override
    public final od4 e(int i2) {
        return this.e[i2];
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a pd4 with an
        // equal name, equal f arrays and the same count, and the first b element descriptors must
        // match pairwise by a() and h().
        if (this != obj) {
            if (obj instanceof pd4) {
                od4 od = (od4) obj;
                if (this.a.equals(od.a())) {
                    pd4 pd = (pd4) obj;
                    if (Arrays.equals(this.f, pd.f)) {
                        int b2 = od.b();
                        int i2 = this.b;
                        if (i2 == b2) {
                            for (int i3 = 0; i3 < i2; i3++) {
                                if (!vs1.h(this.e[i3].a(), od.e(i3).a()) || !vs1.h(this.e[i3].h(), od.e(i3).h())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ys2 h() {
        // Every instance returns the same up4.d.
        return up4.d;
    }

    @Override
    public final int hashCode() {
        // The hash comes from g's value and is not recomputed from the fields here.
        return ((Number) this.g.getValue()).intValue();
    }

    @Override
    public final String toString() {
        return e13.I(this);
    }
}
