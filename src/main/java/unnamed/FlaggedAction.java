package unnamed;

/**
 * The recordings details panel's Play / Stop button (DetailsPanelContent): AudioTaskRunner's action of
 * the same kind over the same values - kind 2 with (vm, recording, isCurrent) stops the clip when it is
 * the one playing, otherwise plays it, and shows the panel again.
 */
public final class FlaggedAction implements Listener {
    public final AudioTaskRunner action;

    public FlaggedAction(byte kind, ScoreViewModel vm, Entry entry, boolean flag) {
        this.action = new AudioTaskRunner(kind, vm, entry, flag);
    }

    @Override
    public final Object get() {
        return this.action.invoke();
    }
}
