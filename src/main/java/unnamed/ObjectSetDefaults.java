package unnamed;

/** The shared empty object set (androidx.collection's emptyScatterSet). */
public final class ObjectSetDefaults {
    public static final ObjectSet a = new ObjectSet();

    private ObjectSetDefaults() {
    }
}
