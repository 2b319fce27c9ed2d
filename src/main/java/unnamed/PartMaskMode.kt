package unnamed

/**
 * How the accompaniment's part mask selects parts (PlayController.computeSelectedMeasures, which
 * reads it as PartSelection): AUTO when no mask is stored (or it does not fit the score's parts),
 * ALL for the mask -1, CUSTOM for a mask with one bit per part.
 */
enum class PartMaskMode {
    AUTO,
    ALL,
    CUSTOM,
}
