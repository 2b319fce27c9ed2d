package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small one-argument lambdas; kind 26: a text field's value callback before one is set, doing nothing. */
public final class ServerSocketHandler implements Function1 {
    public final byte kind;

    public ServerSocketHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 26:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
