package unnamed;

/**
 * The kind of Kotlin class file a metadata header describes (kotlin-reflect's
 * KotlinClassHeader.Kind): the "k" argument of @kotlin.Metadata is the id.
 */
public enum ClassKind2 {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    public final int id;

    ClassKind2(int id) {
        this.id = id;
    }

    /** The kind with this id; UNKNOWN for an id no kind has. */
    public static ClassKind2 getById(int id) {
        for (ClassKind2 kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return UNKNOWN;
    }
}
