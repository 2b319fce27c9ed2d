package unnamed;

/** One staff of a StaffList: its index, its name ("보표 N" when none was found) and whether the name is a real one. */
public final class StaffEntry {
    public final int index;
    public final String name;
    public final boolean named;

    public StaffEntry(int index, String name, boolean named) {
        this.index = index;
        this.name = name;
        this.named = named;
    }
}
