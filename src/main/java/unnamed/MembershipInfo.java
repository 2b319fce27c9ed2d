package unnamed;

/** The account's membership (/api/v1/membership/): tier, name, end date, quota and OMR use. */
public final class MembershipInfo implements PendingSource {
    public final String tier;
    public final String displayName;
    public final String until;
    public final int quotaMb;
    public final int omrUsed;
    public final int omrPagesPerMonth;
    public final String source;

    public MembershipInfo(String tier, String displayName, String until, int quotaMb, int omrUsed, int omrPagesPerMonth, String source) {
        this.tier = tier;
        this.displayName = displayName;
        this.until = until;
        this.quotaMb = quotaMb;
        this.omrUsed = omrUsed;
        this.omrPagesPerMonth = omrPagesPerMonth;
        this.source = source;
    }
}
