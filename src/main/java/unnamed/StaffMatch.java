package unnamed;

import java.util.List;

/**
 * The staff a note belongs to (NotesEditorController.toRenderSpec): the score_staves row, and
 * whether the note's vertical span actually overlaps that staff (anchor true) or the staff was
 * only the nearest one on the page (anchor false; the label is then shown with a " ?").
 */
public final class StaffMatch {
    public final ScoreStaffEntity staff;
    public final boolean anchor;

    public StaffMatch(ScoreStaffEntity staff, boolean anchor) {
        staff.getClass();
        this.staff = staff;
        this.anchor = anchor;
    }

    /**
     * The staff of the given page that a span from top to bottom (page points) falls on: the one
     * it overlaps most, or, when it overlaps none, the one whose middle is nearest to the span's
     * middle. Null when the page has no staves.
     */
    public static StaffMatch findStaff(List staves, int page, float top, float bottom) {
        ScoreStaffEntity best = null;
        float bestOverlap = 0.0F;
        ScoreStaffEntity nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        float middle = (top + bottom) / 2.0F;
        for (Object item : staves) {
            ScoreStaffEntity staff = (ScoreStaffEntity) item;
            if (staff.pageIndex != page) {
                continue;
            }
            float overlap = Math.min(bottom, staff.bottomPt) - Math.max(top, staff.topPt);
            if (overlap > bestOverlap || (best == null && overlap >= 0.0F)) {
                best = staff;
                bestOverlap = overlap;
            }
            float distance = Math.abs((staff.topPt + staff.bottomPt) / 2.0F - middle);
            if (distance < nearestDistance) {
                nearest = staff;
                nearestDistance = distance;
            }
        }
        if (best != null) {
            return new StaffMatch(best, true);
        }
        return nearest != null ? new StaffMatch(nearest, false) : null;
    }
}
