package unnamed;

/** Compose ui's LayoutCoordinates helpers under the names CodecUtils calls them by. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** findRootCoordinates(): the root of the coordinator's layout hierarchy. */
    public static DelegatableNodes.Coordinator findRoot(DelegatableNodes.Coordinator coordinator) {
        return coordinator.findRoot();
    }
}
