/*
 * Immutable per-file settings record: display mode, last page, bookmarks, clipping and padding,
 * optional metronome settings, two optional Long values and an update time. The constructor
 * null-checks the three required references and stores all fifteen fields as given. equals,
 * hashCode and toString each cover all fifteen fields, in declaration order.
 */
package unnamed;

public final class UserPreferences {
    public final String pdfFileId;
    public final DisplayMode displayMode;
    /**
     * Stored without any range check; any int, including zero or a negative value, is kept.
     */
    public final int lastPageNumber;
    public final String bookmarkedPages;
    public final float topClippingPercent;
    public final float bottomClippingPercent;
    public final float centerPadding;
    /**
     * This field and the settings below it may be null; hashCode counts a null as 0, and toString
     * prints it as null.
     */
    public final Integer metronomeBpm;
    public final Integer metronomeBeatsPerBar;
    public final Integer metronomeBeatUnit;
    public final Boolean metronomeDottedBeat;
    public final String metronomeSections;
    public final Long partStavesMask;
    public final Long accompanimentParts;
    /**
     * Part of equals, so two records that differ only in updatedAt are unequal.
     */
    public final long updatedAt;

    public UserPreferences(String pdfFileId, DisplayMode displayMode, int lastPageNumber, String bookmarkedPages, float topClippingPercent, float bottomClippingPercent, float centerPadding, Integer metronomeBpm, Integer metronomeBeatsPerBar, Integer metronomeBeatUnit, Boolean metronomeDottedBeat, String metronomeSections, Long partStavesMask, Long accompanimentParts, long updatedAt) {
        // A null pdfFileId, displayMode or bookmarkedPages throws NullPointerException here; no
        // other argument is checked.
        pdfFileId.getClass();
        displayMode.getClass();
        bookmarkedPages.getClass();
        this.pdfFileId = pdfFileId;
        this.displayMode = displayMode;
        this.lastPageNumber = lastPageNumber;
        this.bookmarkedPages = bookmarkedPages;
        this.topClippingPercent = topClippingPercent;
        this.bottomClippingPercent = bottomClippingPercent;
        this.centerPadding = centerPadding;
        this.metronomeBpm = metronomeBpm;
        this.metronomeBeatsPerBar = metronomeBeatsPerBar;
        this.metronomeBeatUnit = metronomeBeatUnit;
        this.metronomeDottedBeat = metronomeDottedBeat;
        this.metronomeSections = metronomeSections;
        this.partStavesMask = partStavesMask;
        this.accompanimentParts = accompanimentParts;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPreferences)) {
            return false;
        }
        UserPreferences userPreferences = (UserPreferences) obj;
        // Floats go through Float.compare, so NaN equals NaN but 0.0 and -0.0 differ. displayMode
        // is compared by reference, and the rest through CompareHelper.h.
        if (!CompareHelper.h(this.pdfFileId, userPreferences.pdfFileId) || this.displayMode != userPreferences.displayMode || this.lastPageNumber != userPreferences.lastPageNumber || !CompareHelper.h(this.bookmarkedPages, userPreferences.bookmarkedPages) || Float.compare(this.topClippingPercent, userPreferences.topClippingPercent) != 0 || Float.compare(this.bottomClippingPercent, userPreferences.bottomClippingPercent) != 0 || Float.compare(this.centerPadding, userPreferences.centerPadding) != 0 || !CompareHelper.h(this.metronomeBpm, userPreferences.metronomeBpm) || !CompareHelper.h(this.metronomeBeatsPerBar, userPreferences.metronomeBeatsPerBar) || !CompareHelper.h(this.metronomeBeatUnit, userPreferences.metronomeBeatUnit) || !CompareHelper.h(this.metronomeDottedBeat, userPreferences.metronomeDottedBeat) || !CompareHelper.h(this.metronomeSections, userPreferences.metronomeSections) || !CompareHelper.h(this.partStavesMask, userPreferences.partStavesMask) || !CompareHelper.h(this.accompanimentParts, userPreferences.accompanimentParts)) {
            return false;
        }
        if (this.updatedAt == userPreferences.updatedAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The chain starts from 31 times the pdfFileId hash plus the displayMode hash, then
        // threads the page, the bookmarks and the three floats through DbUtils and Formatter
        // helpers.
        int hash = DbUtils.a(this.centerPadding, DbUtils.a(this.bottomClippingPercent, DbUtils.a(this.topClippingPercent, Formatter.f(this.bookmarkedPages, DbUtils.b(this.lastPageNumber, (this.displayMode.hashCode() + (this.pdfFileId.hashCode() * 31)) * 31, 31), 31), 31), 31), 31);
        Integer num = this.metronomeBpm;
        int i2 = 0;
        // Each optional field adds its hash, or 0 when null, and the sum is multiplied by 31. With
        // a running hash of 10 and a null metronomeBpm, the next value is (10 + 0) * 31 = 310.
        int hashCode = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.metronomeBeatsPerBar;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.metronomeBeatUnit;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.metronomeDottedBeat;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.metronomeSections;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.partStavesMask;
        int hashCode6 = (hashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.accompanimentParts;
        if (l3 != null) {
            i2 = l3.hashCode();
        }
        // updatedAt is added last through Long.hashCode, which XORs its high and low 32 bits.
        return Long.hashCode(this.updatedAt) + ((hashCode6 + i2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserPreference(pdfFileId=");
        sb.append(this.pdfFileId);
        sb.append(", displayMode=");
        sb.append(this.displayMode);
        sb.append(", lastPageNumber=");
        sb.append(this.lastPageNumber);
        sb.append(", bookmarkedPages=");
        sb.append(this.bookmarkedPages);
        sb.append(", topClippingPercent=");
        // The two clipping floats, and the labels between them up to centerPadding, go through
        // DbUtils.appendFloatPair.
        DbUtils.appendFloatPair(sb, this.topClippingPercent, ", bottomClippingPercent=", this.bottomClippingPercent, ", centerPadding=");
        sb.append(this.centerPadding);
        sb.append(", metronomeBpm=");
        sb.append(this.metronomeBpm);
        sb.append(", metronomeBeatsPerBar=");
        sb.append(this.metronomeBeatsPerBar);
        sb.append(", metronomeBeatUnit=");
        sb.append(this.metronomeBeatUnit);
        sb.append(", metronomeDottedBeat=");
        sb.append(this.metronomeDottedBeat);
        sb.append(", metronomeSections=");
        sb.append(this.metronomeSections);
        sb.append(", partStavesMask=");
        sb.append(this.partStavesMask);
        sb.append(", accompanimentParts=");
        sb.append(this.accompanimentParts);
        sb.append(", updatedAt=");
        // Formatter.k gets updatedAt, the closing parenthesis and the builder, and its result is
        // returned as the text.
        return Formatter.k(this.updatedAt, ")", sb);
    }
}
