package unnamed;

import java.util.Set;

/** Systems with differing staff counts: the distinct counts. */
public final class MixedStaffCounts extends StaffLayout {
    public final Set counts;

    public MixedStaffCounts(Set counts) {
        this.counts = counts;
    }
}
