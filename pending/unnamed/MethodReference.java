package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of UpdateController's no-argument actions (controller::cancel,
 * controller::dismiss), as the update dialog passes them for its buttons and its dismiss request;
 * which one is chosen by kind.
 */
public final class MethodReference extends FunctionReferenceImpl implements ChannelSource {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateController controller = (UpdateController) this.receiver;
        switch (this.kind) {
            case 15:
            case 18:
                controller.cancel();
                break;
            default:
                controller.dismiss();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
