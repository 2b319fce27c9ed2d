package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument callbacks; kind picks which. The collaboration server holds one as its
 * version-mismatch listener (it gets the mismatch notice ColorStandards.handleClientMessage builds)
 * and conductor discovery one as its found-conductor listener; each kind's body comes with the
 * code that makes it.
 */
public final class ByteConfigB implements Function1 {
    public final byte kind;

    public ByteConfigB(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            default:
                throw new IllegalStateException("ByteConfigB: no case " + this.kind);
        }
    }
}
