/*
 * Passes one event to every handler in the array, in array order; a handler that throws stops the
 * rest from running.
 */
package unnamed;

public final class CompositeHandler implements EventHandler {
    public final EventHandler[] handlers;

    public CompositeHandler(EventHandler[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public void dispatch(Event event) {
        for (EventHandler handler : this.handlers) {
            handler.dispatch(event);
        }
    }
}
