package unnamed;

/** ErrorPolicy's companion object (kotlin-reflect's ReportLevel.Companion); nothing reads its members here. */
public final class PolicyCompanion {
}
