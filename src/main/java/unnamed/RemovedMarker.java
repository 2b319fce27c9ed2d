package unnamed;

/** Stored in a removed list node's next link; ref is the node that followed it. */
public final class RemovedMarker {

    public final ListenerNode ref;

    public RemovedMarker(ListenerNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + "]";
    }
}
