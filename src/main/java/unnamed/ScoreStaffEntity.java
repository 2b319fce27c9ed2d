package unnamed;

/**
 * One row of score_staves: where one staff of one system lies on a page, in PDF points, keyed by
 * (pdfFileId, pageIndex, systemIndex, staffIndex). label is the part name when one was read.
 */
public final class ScoreStaffEntity {
    public final String pdfFileId;
    public final int pageIndex;
    public final int systemIndex;
    public final int staffIndex;
    public final float topPt;
    public final float bottomPt;
    public final String label;
    /** topPt and bottomPt under the names the notes editor reads (NotesEditorController.showTextEditor). */
    public final float top;
    public final float bottom;

    public ScoreStaffEntity(String pdfFileId, int pageIndex, int systemIndex, int staffIndex, float topPt, float bottomPt, String label) {
        pdfFileId.getClass();
        this.pdfFileId = pdfFileId;
        this.pageIndex = pageIndex;
        this.systemIndex = systemIndex;
        this.staffIndex = staffIndex;
        this.topPt = topPt;
        this.bottomPt = bottomPt;
        this.label = label;
        this.top = topPt;
        this.bottom = bottomPt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreStaffEntity)) {
            return false;
        }
        ScoreStaffEntity that = (ScoreStaffEntity) other;
        return ObjectUtils.areEqual(this.pdfFileId, that.pdfFileId) && this.pageIndex == that.pageIndex
                && this.systemIndex == that.systemIndex && this.staffIndex == that.staffIndex
                && Float.compare(this.topPt, that.topPt) == 0 && Float.compare(this.bottomPt, that.bottomPt) == 0
                && ObjectUtils.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        int result = this.pdfFileId.hashCode() * 31;
        result = DbUtils.hashInt(this.pageIndex, result, 31);
        result = DbUtils.hashInt(this.systemIndex, result, 31);
        result = DbUtils.hashInt(this.staffIndex, result, 31);
        result = DbUtils.hashFloat(this.topPt, result, 31);
        result = DbUtils.hashFloat(this.bottomPt, result, 31);
        return result + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public final String toString() {
        return "ScoreStaff(pdfFileId=" + this.pdfFileId + ", pageIndex=" + this.pageIndex + ", systemIndex=" + this.systemIndex
                + ", staffIndex=" + this.staffIndex + ", topPt=" + this.topPt + ", bottomPt=" + this.bottomPt + ", label=" + this.label + ")";
    }
}
