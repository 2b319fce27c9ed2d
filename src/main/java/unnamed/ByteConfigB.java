package unnamed;

import io.ktor.network.sockets.SocketOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument callbacks; kind picks which. The collaboration server holds one as its
 * version-mismatch listener (it gets the mismatch notice ColorStandards.handleClientMessage builds);
 * kind 8 sets up conductor discovery's UDP socket on port 9091 (address reuse on); each kind's body
 * comes with the code that makes it.
 */
public final class ByteConfigB implements Function1 {
    public final byte kind;

    public ByteConfigB(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 8:
                ((SocketOptions.UDPSocketOptions) arg).setReuseAddress(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ByteConfigB: no case " + this.kind);
        }
    }
}
