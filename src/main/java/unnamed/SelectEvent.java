package unnamed;

/**
 * A partner device's request to the MAIN device of the pair session: the {@link SelectMode} and,
 * for SELECT, the id of the measure tapped (null otherwise).
 */
public final class SelectEvent extends ClientMessage {
    public final SelectMode mode;
    public final Integer index;

    public SelectEvent(SelectMode mode, Integer index) {
        mode.getClass();
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "SelectEvent(mode=" + mode + ", index=" + index + ")";
    }
}
