/*
 * Holds one page's index, size in points, systems and time signatures, with value equality,
 * hashing and toString over all five fields.
 */
package unnamed;

import java.util.List;

/**
 * 페이지 단위 배치: 시스템 목록 + time signature 목록.
 *
 * @property widthPt 페이지 폭 (포인트)
 * @property heightPt 페이지 높이 (포인트)
 */
public final class PageLayout {
    public final int pageIndex;
    public final float widthPt;
    public final float heightPt;
    public final List systems;
    public final List timeSignatures;

    public PageLayout(int pageIndex, float widthPt, float heightPt, List systems, List timeSignatures) {

        this.pageIndex = pageIndex;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
        this.systems = systems;
        this.timeSignatures = timeSignatures;
    }

    @Override
    public final boolean equals (Object other) {
        if (this == other) return true;
        if (!(other instanceof PageLayout)) return false;
        PageLayout o = (PageLayout) other;
        if (this.pageIndex != o.pageIndex) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.widthPt, o.widthPt) != 0) return false;
        if (Float.compare(this.heightPt, o.heightPt) != 0) return false;
        // systems is compared with equals directly, so it must not be null here; timeSignatures
        // goes through ObjectUtils.areEqual.
        if (!this.systems.equals(o.systems)) return false;
        if (!ObjectUtils.areEqual(this.timeSignatures, o.timeSignatures)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into result with multiplier 31; the time-signature hash
        // is added last without a further multiply.
        int result = Integer.hashCode(this.pageIndex) * 31;
        result = DbUtils.accumulateFloatHash(this.widthPt, result, 31);
        result = MiscUtils.accumulateHash(DbUtils.accumulateFloatHash(this.heightPt, result, 31), 31, this.systems);
        return this.timeSignatures.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PageLayout(pageIndex=" + this.pageIndex + ", widthPt=" + this.widthPt + ", heightPt="
                + this.heightPt + ", systems=" + this.systems + ", timeSignatures="
                + this.timeSignatures + ")";
    }
}
