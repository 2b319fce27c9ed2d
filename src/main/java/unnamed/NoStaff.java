package unnamed;

/** No staves stored. */
public final class NoStaff extends StaffLayout {
    public static final NoStaff INSTANCE = new NoStaff();

    private NoStaff() {
    }
}
