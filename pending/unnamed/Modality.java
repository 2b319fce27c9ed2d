package unnamed;

import java.util.Objects;

public enum Modality {
    /**
     * The numbers passed to the constructor become the u61 flag values, so changing them changes
     * the flags.
     */
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public static final g21 ENTRIES = new g21(values());
    public final u61 flag;

    Modality(int value) {
        this.flag = new u61(Objects.requireNonNull(y61.e), value);
    }

    public static f21 getEntries() {
        return ENTRIES;
    }

    public final u61 getFlag$kotlin_metadata() {
        return this.flag;
    }
}
