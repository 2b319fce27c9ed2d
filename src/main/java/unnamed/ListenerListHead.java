package unnamed;

/** The head of one event's handler list; an empty list links the head to itself. */
public final class ListenerListHead extends ListenerNode {

    public boolean isEmpty() {
        return _next == this;
    }
}
