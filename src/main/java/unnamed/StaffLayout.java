package unnamed;

/**
 * The staff make-up of a score's stored staves (IntArrays.buildChoiceState): none, one staff per
 * system, counts differing between systems, or the named staff list; IntArrays.describeState logs it.
 */
public abstract class StaffLayout {
}
