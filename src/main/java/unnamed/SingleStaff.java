package unnamed;

/** Every system has exactly one staff. */
public final class SingleStaff extends StaffLayout {
    public static final SingleStaff INSTANCE = new SingleStaff();

    private SingleStaff() {
    }
}
