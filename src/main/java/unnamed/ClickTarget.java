package unnamed;

/**
 * A setlist row of the setlist picker as its focus handler reads it (SwitchLambda3 24): the id
 * that becomes the selected setlist.
 */
public final class ClickTarget {
    public final long setlistId;

    public ClickTarget(Setlist setlist) {
        this.setlistId = setlist.a;
    }
}
