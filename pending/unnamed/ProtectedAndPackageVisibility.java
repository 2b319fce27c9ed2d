package unnamed;

/**
 * Single shared visibility whose parent is protected. It ranks above the private kinds and below
 * all other visibilities except the incomparable one.
 */
public final class ProtectedAndPackageVisibility extends Visibility2 {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean flag) {
        super(name, flag);
    }

    @Override
    public Integer compareVisibility(Visibility2 visibility) {
        // Results: the same object gives 0, the incomparable visibility gives null, private or
        // private-to-this gives 1, and anything else gives -1.
        if (this == visibility) {
            return 0;
        }
        if (visibility == IncomparableVisibility.INSTANCE) {
            return null;
        }
        KeywordMapBuilder keywordMapBuilder = Visibilities.ORDER;
        if (visibility == PrivateVisibility.PRIVATE || visibility == PrivateToThisVisibility.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public Visibility2 getParent() {
        return ProtectedVisibility.INSTANCE;
    }
}
