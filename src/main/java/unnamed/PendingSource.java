package unnamed;

/**
 * The membership under the type ScoreViewModel gives its `pendingSource` field (the settings
 * actions read it as `membership`; null until fetched): a MembershipInfo.
 */
public interface PendingSource extends Membership {
}
