package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/**
 * kotlin-reflect's merged descriptor lambdas under their shrunk name. Kind 2 is
 * DescriptorEquivalenceForOverrides' `{ x, y -> x == a && y == b }`: two declarations count as
 * equivalent callables only when they are the pair being compared.
 */
public final class fn implements Function2<Object, Object, Boolean> {
    public final byte kind;
    public final CallableDescriptor a;
    public final CallableDescriptor b;

    public fn(CallableDescriptor a, CallableDescriptor b, byte kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Boolean invoke(Object x, Object y) {
        if (this.kind == 2) {
            return Boolean.valueOf(java.util.Objects.equals(x, this.a) && java.util.Objects.equals(y, this.b));
        }
        throw new IllegalStateException("fn kind " + this.kind);
    }
}
