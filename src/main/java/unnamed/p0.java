package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bound one-argument function reference by kind (R8's merged reference class). Kind 20 is ProcessorState's
 * {@code sendSpread(RollingTurns.Spread)}, the viewer's spread sender: the method is not in the first commit, so
 * the kind's body is what it names, done the way ProcessorState's own members reach the partner
 * (SessionController.onScreenChanged, as launchSpread does): the spread the viewer now shows (Spread2) goes out as
 * the pair session's "page" message (PageSource), which the partner accepts while its sequence is above the last
 * one it took (SuspendBlock 2 compares it with ProcessorState.lastSpreadId) and then shows the facing page.
 */
public final class p0 extends Accessor implements Function1 {
    public final byte kind;

    public p0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 20: {
                ProcessorState state = (ProcessorState) this.receiver;
                Spread2 spread = (Spread2) arg;
                ViewerController viewer = state.channelSource;
                // The sequence is the send time, kept rising, so a partner that still holds the sequence of an
                // earlier viewer (a reopened screen) does not drop the new spreads as stale.
                long sequence = Math.max(System.currentTimeMillis(), state.lastSpreadTime + 1);
                state.lastSpreadTime = sequence;
                // The title is left out (null): it needs the score lookup on IO, and the partner then skips only
                // its name check.
                SessionController.onScreenChanged(new PageSource(sequence, viewer.getCurrentPagePath(), null,
                        viewer.getPageCount(), spread.left, spread.right));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("p0 kind " + this.kind);
        }
    }
}
