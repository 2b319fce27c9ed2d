package unnamed;

/**
 * kotlin-reflect's override-strategy callbacks as the app's copy (IntArrays, its subclasses and
 * SwitchLambda2) calls them, over the descriptors it types as DataHolder: onConflict =
 * NonReportingOverrideStrategy's conflict, merge = inheritanceConflict (which reports the pair as a
 * conflict). addFakeOverride is IntArrays' own abstract onAction.
 */
public interface ItemCallback {

    /** conflict(fromSuper, fromCurrent). */
    void onConflict(DataHolder first, DataHolder second);

    /** inheritanceConflict(first, second) = conflict(first, second). */
    default void merge(DataHolder first, DataHolder second) {
        onConflict(first, second);
    }
}
