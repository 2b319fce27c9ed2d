package unnamed;

/**
 * The scroll target of a drag (foundation's ScrollingLogic as SwitchLambda case 14 drives it):
 * apply scrolls by a packed offset delta from the given NestedScrollSource (1 = user input) and
 * returns the consumed offset.
 */
public interface ScaleState {
    long apply(long delta, int source);
}
