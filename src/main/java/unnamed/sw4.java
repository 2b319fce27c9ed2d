package unnamed;

/**
 * The members of the app's TextFieldSelectionManager copy (the text field's selection manager,
 * LayoutConfig in the files that hold it whole) that a selection drag calls under their shrunk
 * names: {@link #v} updateSelection, {@link #r} setHandleState, {@link #n} setLatestSelection.
 */
public interface sw4 {
    /** setLatestSelection: the range the drag last applied (a boxed TextRange). */
    void n(by4 range);

    /**
     * updateSelection: the new packed range for a drag to {@code position} in {@code value}
     * (isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection, previous handle).
     */
    long v(bx4 value, long position, boolean isStartOfSelection, boolean isStartHandle, c64 adjustment,
            boolean isTouchBasedSelection, Object previousHandle);

    /** setHandleState: which handles the field shows. */
    void r(kg1 state);
}
