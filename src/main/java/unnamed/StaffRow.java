package unnamed;

import java.util.List;

/**
 * One row of staves as it lands on a setlist page: the page number to print (null for none), the
 * part's page index, the width of the left margin the labels go in, where the row sits on the page
 * (top) and on its source page (offset), and the staff marks of the row in source coordinates.
 */
public final class StaffRow {
    public final Integer index;
    public final int pageIndex;
    public final float marginWidth;
    public final float top;
    public final float offset;
    public final List<StaffMark> staffMarks;

    public StaffRow(Integer index, int pageIndex, float marginWidth, float top, float offset, List<StaffMark> staffMarks) {
        this.index = index;
        this.pageIndex = pageIndex;
        this.marginWidth = marginWidth;
        this.top = top;
        this.offset = offset;
        this.staffMarks = staffMarks;
    }
}
