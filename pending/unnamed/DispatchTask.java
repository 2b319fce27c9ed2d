/*
 * Runnable that, when run, forwards code and payload to owner.target cast to EventSink.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte code;
    public final EventOwner owner;
    public final Object payload;

    public DispatchTask(EventOwner owner, int code, Object payload) {
        // The int is narrowed to a byte, so a code of 300 is stored as 44.
        this.code = (byte) code;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((EventSink) owner.target).emit(code, payload);
    }
}
