/*
 * Three placement states, whose values are exposed through one shared, prebuilt entry list.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    public static final ArrayEntryList entries = new ArrayEntryList(values());

    public static EntryList getEntries() {
        return entries;
    }
}
