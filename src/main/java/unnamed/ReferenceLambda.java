package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (kotlin's FunctionReferenceImpl): arity, owner class, name, JVM
 * signature and flags, as kotlin compiles `::refresh`-style references.
 */
public abstract class ReferenceLambda extends FunctionReferenceImpl {
    public ReferenceLambda(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
