package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of UpdateController's no-argument actions (controller::cancel,
 * controller::dismiss), as the update dialog passes them for its buttons and its dismiss request;
 * which one is chosen by kind. Kinds 9 and 10 are the library header's buttons (FileLoader::showMenu,
 * PairDialogState::show).
 */
public final class MethodReference extends FunctionReferenceImpl implements Listener {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return invoke();
    }

    @Override
    public Object invoke() {
        // The library header's buttons: kind 9 is FileLoader::showMenu, kind 10 PairDialogState::show.
        if (this.kind == 9) {
            ((FileLoader) this.receiver).showMenu();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 10) {
            ((PairDialogState) this.receiver).show();
            return kotlin.Unit.INSTANCE;
        }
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
