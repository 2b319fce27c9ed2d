package unnamed;

import java.util.Comparator;

/**
 * SortComparator's kinds 21 and 22 (orderings by a nullable {@code value} of Bound / OtherBound),
 * which nothing in the app creates (every {@code new SortComparator(...)} names another kind); they
 * wait here unbuilt because their types are in no file of the first commit and nothing creates this
 * kind. Moved verbatim.
 */
public final class SortComparatorLibraryCases implements Comparator {

	public final byte kind;

    public SortComparatorLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (kind) {
           	case 21 : {
           		return AppHelpers.compareNullable(((Bound)p0).value, ((Bound)p1).value);
           	}
           	case 22 : {
           		return AppHelpers.compareNullable(((OtherBound)p0).value, ((OtherBound)p1).value);
           	}
           	default :
           		throw new IllegalArgumentException("SortComparator kind " + kind + " is not kept here");
        }
    }

}
