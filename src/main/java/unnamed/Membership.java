package unnamed;

/** The account's membership as the settings actions hold it (notavela_membership): a MembershipInfo. */
public interface Membership {
}
