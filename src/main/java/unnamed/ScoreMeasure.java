/*
 * Value object for one measure of a score PDF: the file, measure number, page and system, the four
 * edges of its box, the page size, and an optional time signature. equals compares every field,
 * floats through Float.compare, and hashCode combines the same fields in the same order with
 * multiplier 31; toString lists all fields by name.
 */
package unnamed;

public final class ScoreMeasure {

    /**
     * Must be non-null for hashCode, which calls hashCode on it directly, although equals accepts
     * null.
     */
    public final String pdfFileId;
    public final int measureNumber;
    public final int pageIndex;
    public final int systemIndex;
    /**
     * Edges are stored alongside the page size, so positions relative to the page can be derived;
     * leftPt 72 with pageWidthPt 612 lies about 0.118 of the way across.
     */
    public final float leftPt;
    public final float topPt;
    public final float rightPt;
    public final float bottomPt;
    public final float pageWidthPt;
    public final float pageHeightPt;
    /**
     * Null when no time signature is recorded; equals treats two nulls as equal and hashCode
     * counts null as 0.
     */
    public final Integer timeSigNumerator;
    public final Integer timeSigDenominator;

    public ScoreMeasure(String pdfFileId, int measureNumber, int pageIndex, int systemIndex, float leftPt, float topPt, float rightPt, float bottomPt, float pageWidthPt, float pageHeightPt, Integer timeSigNumerator, Integer timeSigDenominator) {
        this.pdfFileId = pdfFileId;
        this.measureNumber = measureNumber;
        this.pageIndex = pageIndex;
        this.systemIndex = systemIndex;
        this.leftPt = leftPt;
        this.topPt = topPt;
        this.rightPt = rightPt;
        this.bottomPt = bottomPt;
        this.pageWidthPt = pageWidthPt;
        this.pageHeightPt = pageHeightPt;
        this.timeSigNumerator = timeSigNumerator;
        this.timeSigDenominator = timeSigDenominator;
    }

    @Override
    public final boolean equals(Object other) {
        // Reference equality skips the field-by-field check.
        if (this == other) {
            return true;
        }
        if (other instanceof ScoreMeasure) {
            ScoreMeasure that = (ScoreMeasure) other;
            // Fields are compared in declaration order and the first mismatch gives false;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return !ObjectUtils.areEqual(this.pdfFileId, that.pdfFileId) ? false :
                    this.measureNumber != that.measureNumber ? false :
                            this.pageIndex != that.pageIndex ? false :
                                    this.systemIndex != that.systemIndex ? false :
                                            Float.compare(this.leftPt, that.leftPt) != 0 ? false :
                                                    Float.compare(this.topPt, that.topPt) != 0 ? false :
                                                            Float.compare(this.rightPt, that.rightPt) != 0 ? false :
                                                                    Float.compare(this.bottomPt, that.bottomPt) != 0 ? false :
                                                                            Float.compare(this.pageWidthPt, that.pageWidthPt) != 0 ? false :
                                                                                    Float.compare(this.pageHeightPt, that.pageHeightPt) != 0 ? false :
                                                                                            !ObjectUtils.areEqual(this.timeSigNumerator, that.timeSigNumerator) ? false :
                                                                                                    ObjectUtils.areEqual(this.timeSigDenominator, that.timeSigDenominator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the file id's hash times 31, then each helper call takes the next field, the
        // running result and 31.
        int result = this.pdfFileId.hashCode() * 31;
        result = DbUtils.hashInt(this.measureNumber, result, 31);
        result = DbUtils.hashInt(this.pageIndex, result, 31);
        result = DbUtils.hashInt(this.systemIndex, result, 31);
        result = DbUtils.hashFloat(this.leftPt, result, 31);
        result = DbUtils.hashFloat(this.topPt, result, 31);
        result = DbUtils.hashFloat(this.rightPt, result, 31);
        result = DbUtils.hashFloat(this.bottomPt, result, 31);
        result = DbUtils.hashFloat(this.pageWidthPt, result, 31);
        result = DbUtils.hashFloat(this.pageHeightPt, result, 31);
        // The nullable time-signature parts add 0 when null, with a multiply by 31 between them;
        // numerator 3 and denominator 4 turn a running value r into (r + 3) * 31 + 4.
        result += (this.timeSigNumerator == null ? 0 : this.timeSigNumerator.hashCode());
        result *= 31;
        result += (this.timeSigDenominator == null ? 0 : this.timeSigDenominator.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScoreMeasure(pdfFileId=");
        builder.append(this.pdfFileId);
        builder.append(", measureNumber=");
        builder.append(this.measureNumber);
        builder.append(", pageIndex=");
        builder.append(this.pageIndex);
        builder.append(", systemIndex=");
        builder.append(this.systemIndex);
        builder.append(", leftPt=");
        // Each helper call appends a float, the next label, a second float and the label after
        // that, keeping the name=value layout.
        DbUtils.appendFloatPair(builder, this.leftPt, ", topPt=", this.topPt, ", rightPt=");
        DbUtils.appendFloatPair(builder, this.rightPt, ", bottomPt=", this.bottomPt, ", pageWidthPt=");
        DbUtils.appendFloatPair(builder, this.pageWidthPt, ", pageHeightPt=", this.pageHeightPt, ", timeSigNumerator=");
        // A null numerator or denominator prints as null.
        builder.append(this.timeSigNumerator);
        builder.append(", timeSigDenominator=");
        builder.append(this.timeSigDenominator);
        builder.append(")");
        return builder.toString();
    }
}
