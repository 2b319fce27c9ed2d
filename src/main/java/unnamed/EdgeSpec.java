package unnamed;

/**
 * A page-turn edge's timing as the conductor panel and its delayed stamps share it: nextStamp is
 * the time (ms) before which a page change is taken as this device's own echo and not sent on.
 */
public final class EdgeSpec {
    public long nextStamp;
}
