package unnamed;

/**
 * Whether a class's metadata comes from a pre-release compiler that must stay invisible
 * (kotlin-reflect's PreReleaseInfo, without the poisoning features this reader never sets).
 */
public final class FlagsCheck {
    public final boolean isInvisible;

    public FlagsCheck(boolean isInvisible) {
        this.isInvisible = isInvisible;
    }
}
