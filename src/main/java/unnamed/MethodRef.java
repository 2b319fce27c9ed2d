package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (kotlin's FunctionReferenceImpl) of the shrunk code's merged form:
 * kind names the referenced function. Kind 18 is ViewerController::pageSizeOf (a page's size in
 * points as shown, or null while no document is open).
 */
public final class MethodRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 18:
                return ((ViewerController) this.receiver).pageSizeOf(((Number) arg).intValue());
            default:
                throw new IllegalStateException("no function reference of kind " + this.kind);
        }
    }
}
