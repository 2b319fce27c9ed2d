package unnamed;

import java.util.List;

/** Systems sharing one staff count (above one): one StaffEntry per staff index. */
public final class StaffList extends StaffLayout {
    public final List staffs;

    public StaffList(List staffs) {
        this.staffs = staffs;
    }
}
