package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks over a ProcessorState by kind (R8's merged lambda class). Kind 0 is the voice
 * controller's primary listener (ProcessorState's constructor sets it): a recognised command (a SelectMode) goes
 * to the pair's main device through ProcessorState.launchSpread.
 */
public final class ProcessorCallback implements Function1 {
    public final Object target;
    public final byte kind;

    public ProcessorCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ProcessorState.launchSpread((ProcessorState) this.target, (SelectMode) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProcessorCallback kind " + this.kind);
        }
    }
}
