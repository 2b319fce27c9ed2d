/*
 * No-argument job that invokes the callback with null, stops the session unless mode is 1, then
 * calls get on the next source and returns Unit; mode 0 and every mode other than 1 do the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeBranchJob implements ChannelSource {
    public final byte mode;
    public final Function1 callback;
    public final ChannelSource next;

    public ModeBranchJob(byte mode, ChannelSource next, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                callback.invoke((Object) null);
                SessionController.stopSession();
                next.get();
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 leaves the session running; only the callback and next are called.
                callback.invoke((Object) null);
                next.get();
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke((Object) null);
                SessionController.stopSession();
                next.get();
                return Unit.INSTANCE;
            }
        }
    }
}
