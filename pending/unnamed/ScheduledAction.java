/*
 * Runs a deferred call: invoking it sets the static sync-pending flag, copies the session's
 * payload into ErrorHandler.lastPayload, then applies the callback to the item list and boxed
 * index with null as the third argument.
 */
package unnamed;

import java.util.List;

public final class ScheduledAction implements ChannelSource {
    public final Session session;
    public final TriFunction callback;
    public final List items;
    public final int index;

    public ScheduledAction(Session session, TriFunction callback, List items, int index) {
        this.session = session;
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Both statics are set before the callback runs, so code reached from the callback already
        // sees them.
        SetlistSyncRepository.syncPending = true;
        ErrorHandler.lastPayload = this.session.payload;
        this.callback.apply(this.items, Integer.valueOf(this.index), null);
        return h75.a;
    }
}
