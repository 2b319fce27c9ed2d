package unnamed;

import io.ktor.util.StringValuesBuilderImpl;
import java.util.Set;

/**
 * ktor's StringValuesBuilder (the builder behind request headers and URL parameters) as
 * Iterables.copyEntries sees it. ktor's own builder does the work; entries() is only given back
 * as a plain Set of Map.Entry, the form the copied code reads it in.
 */
public abstract class BpTarget extends StringValuesBuilderImpl {

    protected BpTarget(boolean caseInsensitiveName, int size) {
        super(caseInsensitiveName, size);
    }

    /** Every name with its list of values. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Set entries() {
        return super.entries();
    }
}
