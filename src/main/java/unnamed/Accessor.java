package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound or unbound function reference (kotlin's FunctionReferenceImpl), base of R8's merged reference classes. */
public class Accessor extends FunctionReferenceImpl {
    public Accessor(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public Accessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
