package unnamed;

import java.util.Comparator;

/** Orders versions by {@link SemVer#compareWith}. */
public final class SemVerComparator implements Comparator<SemVer> {
    @Override
    public final int compare(SemVer a, SemVer b) {
        return a.compareWith(b);
    }
}
