/*
 * Cancels a task held by a Delayer, resetting the owning dispatcher when this task is its current
 * one in mode -1.
 */
package unnamed;

public abstract class CancelableTask {
    public Delayer queue;
    public boolean running;

    public final void cancel() {
        Delayer delayer = this.queue;
        // cancel requires queue to be set; otherwise it logs an illegal state and returns without
        // touching running.
        if (delayer == null) {
            Logger.illegalState("This input is not added to any dispatcher.");
            return;
        }
        if (!this.running) {
            delayer.update(this, null);
        }
        Dispatcher2 dispatcher = (Dispatcher2) delayer.owner;
        TempoFunction function = (TempoFunction) delayer.callback;
        if (equals(dispatcher.current) && -1 == dispatcher.mode) {
            AttachmentState state = dispatcher.pending;
            if (state == null) {
                state = dispatcher.stateFor(-1);
            }
            // The dispatcher fields are cleared before the action runs or the handle is released,
            // and IDLE is emitted only after that.
            dispatcher.pending = null;
            dispatcher.mode = 0;
            dispatcher.current = null;
            if (state == null) {
                ((RunnableHolder) function.target).action.run();
            } else {
                state.handle.release();
            }
            dispatcher.events.emit(null, Status.IDLE);
        }
        this.running = false;
    }

    public void onStateChange(boolean z) {
    }
}
